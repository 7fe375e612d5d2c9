package com.talrera.testing;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own ViewAnimator shadow keeps its own child index and divides by the child count when it flips, so an
 * empty ViewFlipper that flips throws, where a device shows nothing. This shadow implements nothing, so ViewAnimator's
 * real code runs (robolectric.properties names it).
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
