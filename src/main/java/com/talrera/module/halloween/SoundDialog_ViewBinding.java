/*
 * Connects a SoundDialog to its inflated view. It looks up the three switches by id, stores them
 * in the dialog's fields and routes each switch's checked changes to the dialog's onViewChecked.
 * The raw views are kept here so unbind can detach the listeners and clear the dialog's fields.
 * Binding must happen before any toggle can reach onViewChecked, and unbind may run only once per
 * binding.
 */
package com.talrera.module.halloween;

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
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private SoundDialog target;

  private View bgmView;

  private View videoSoundView;

  private View btnSoundView;

  @UiThread
  public SoundDialog_ViewBinding(final SoundDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source, so a layout
    // missing a switch fails when binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.a8x, "field 'swBgm' and method 'onViewChecked'");
    target.swBgm = Utils.castView(view, R.id.a8x, "field 'swBgm'", SwitchCompat.class);
    bgmView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8z, "field 'swVideoSound' and method 'onViewChecked'");
    target.swVideoSound = Utils.castView(view, R.id.a8z, "field 'swVideoSound'", SwitchCompat.class);
    videoSoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8y, "field 'swBtnSound' and method 'onViewChecked'");
    target.swBtnSound = Utils.castView(view, R.id.a8y, "field 'swBtnSound'", SwitchCompat.class);
    btnSoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewChecked(buttonView, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundDialog target = this.target;
    // A second unbind throws instead of silently clearing again.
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
