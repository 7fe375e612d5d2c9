// Generated code from Butter Knife. Do not modify!
package com.talrera.util.verticalviewpager;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import com.talrera.view.ijkvideo.IjkVideoView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills RoomDemoFragment's view fields from the inflated source view and
 * clears them on unbind.
 */
public class RoomDemoFragment_ViewBinding implements Unbinder {
  private RoomDemoFragment target;

  @UiThread
  public RoomDemoFragment_ViewBinding(RoomDemoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.amk, "field 'videoView'", IjkVideoView.class);
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.sp, "field 'iv_preview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDemoFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.iv_preview = null;
  }
}
