/*
 * Connects SoundDialog's three switches to the inflated view. The constructor looks up each
 * required view, stores it in the dialog as a SwitchCompat and forwards its checked changes to
 * onViewChecked. The raw views are also kept here so unbind can detach the listeners and clear the
 * dialog's fields. unbind may run only once after construction.
 */
package com.talrera.module.pushcoin;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class SoundDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private SoundDialog target;

  private View bgmView;

  private View videoSoundView;

  private View btnSoundView;

  @UiThread
  public SoundDialog_ViewBinding(final SoundDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.a8x, "field 'swBgm' and method 'onViewChecked'");
    target.swBgm = Utils.castView(view, R.id.a8x, "field 'swBgm'", SwitchCompat.class);
    bgmView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onViewChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8z, "field 'swVideoSound' and method 'onViewChecked'");
    target.swVideoSound = Utils.castView(view, R.id.a8z, "field 'swVideoSound'", SwitchCompat.class);
    videoSoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onViewChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8y, "field 'swBtnSound' and method 'onViewChecked'");
    target.swBtnSound = Utils.castView(view, R.id.a8y, "field 'swBtnSound'", SwitchCompat.class);
    btnSoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onViewChecked(button, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundDialog target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swBgm = null;
    target.swVideoSound = null;
    target.swBtnSound = null;

    ((CompoundButton) bgmView).setOnCheckedChangeListener(null);
    bgmView = null;
    ((CompoundButton) videoSoundView).setOnCheckedChangeListener(null);
    videoSoundView = null;
    ((CompoundButton) btnSoundView).setOnCheckedChangeListener(null);
    btnSoundView = null;
  }
}
