/*
 * Finds the record list by id under the given root view and assigns it to RecordDialog.rvRecord,
 * failing at once if it is missing or is not a RecyclerView. unbind nulls the field.
 */
package com.talrera.module.race;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class RecordDialog_ViewBinding implements Unbinder {
  private RecordDialog target;

  @UiThread
  public RecordDialog_ViewBinding(RecordDialog target, View source) {
    this.target = target;

    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.a5q, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDialog target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
  }
}
