/*
 * Shows a cancel-order dialog that asks for a reason, checks it, then calls orderCancel for the
 * order and doll. The warning text, the positive button label and the title's top margin are
 * chosen from orderStatus in onViewCreated. A soft-keyboard listener slides the whole view up
 * while the keyboard is open. A successful cancel posts two EventBus events, closes the dialog and
 * finishes the host if it is CheckDollsActivity.
 */
package com.talrera.module.common;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.order.LinkDollsOrderActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.SoftInputHelper;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class CancelOrderDialog extends CompatDialog {

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.a1i)
  TextView positive;
  @BindView(R.id.l7)
  EditText etReason;
  private String orderId;
  private String dollId;
  private int orderStatus;

  /**
   * The three values are stored straight into fields, not into the empty argument bundle.
   */
  public static CancelOrderDialog newInstance(String dollId, int orderStatus, String orderId) {

    Bundle bundle = new Bundle();

    CancelOrderDialog dialog = new CancelOrderDialog();
    dialog.setArguments(bundle);
    dialog.dollId = dollId;
    dialog.orderStatus = orderStatus;
    dialog.orderId = orderId;
    return dialog;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.ey;
  }

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.message)
  TextView message;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.title)
  TextView title;

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.a03, R.id.a1i})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.a1i:
        // Status 0 has no linked orders, so this button only closes; any other status opens the
        // linked-order screen first.
        if (orderStatus != 0) {
          LinkDollsOrderActivity.start(requireContext(), orderId);
        }
        dismissAllowingStateLoss();
        break;
      case R.id.a03:
        // Checks run in order: empty, then fewer than 4 characters after trimming, then emoji.
        // Example: "  abc " trims to "abc", length 3, and is rejected. length() counts UTF-16
        // units.
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
          ToastUtil.show("请输入具体理由");
        } else {
          if (reason.length() < 4) {
            ToastUtil.show("请输入4字以上的理由！");
          } else {
            if (APPUtils.containsEmoji(reason)) {
              ToastUtil.show("理由不能包含表情等特殊字符！");
            } else {
              getApi().orderCancel(orderId, dollId, reason)
                  .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> response, int code) {
                      // On a non-positive code nothing happens here and the dialog stays open with
                      // the typed reason.
                      if (code > 0) {
                        ToastUtil.show("取消订单成功");
                        // Two events go out: the raw integer 2033 and MsgEvent 1014, for whatever
                        // subscribers listen for them.
                        EventBus.getDefault().post(2033);
                        EventBus.getDefault().post(MsgEvent.obtain(1014));
                        dismissAllowingStateLoss();
                        Activity activity = getActivity();
                        if (activity instanceof CheckDollsActivity) {
                          activity.finish();
                        }
                      }
                    }
                  }.acceptNullData(true));
            }
          }
        }
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, R.style.h0);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    String text = "每个娃娃在拣货前只能取消2次订单！";
    String positiveText = "暂不取消";
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
    // 0 keeps the base warning and the "暂不取消" label. 1 and 2 each add a line, relabel the button
    // to open linked orders and push the title down by dimen t9. Other positive values only change
    // the margin; negatives change nothing.
    switch (orderStatus) {
      case 0:
        break;
      case 1:
        text += "\n取消订单将会全部关联订单取消哦！";
        positiveText = "查看关联订单";
        // The layout params are changed in place before the first layout, so the new margin takes
        // effect without calling setLayoutParams.
        layoutParams.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.t9);
        break;
      case 2:
        text += "\n部分关联订单发货，取消订单将不退运费哦！";
        positiveText = "查看关联订单";
        layoutParams.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.t9);
        break;
      default:
        if (orderStatus > 0) {
          layoutParams.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.t9);
        }
        break;
    }
    message.setText(text);
    positive.setText(positiveText);
    SoftInputHelper helper = new SoftInputHelper(getActivity());
    helper.setKeyboardListener(new SoftInputHelper.OnKeyboardListener() {
      @Override
      public void onKeyboard(boolean visible, int keyboardHeight) {
        View view = getView();
        // The keyboard callback can arrive after the view is gone, so it does nothing then.
        if (null == view) {
          return;
        }
        ObjectAnimator animator;
        // Showing slides the view from Y 0 to minus the z8 dimension in 200 ms; hiding returns it
        // from its current Y to 0 in 150 ms.
        if (visible) {
          animator = ObjectAnimator.ofFloat(
              view,
              View.Y,
              0,
              -view.getContext().getResources().getDimension(R.dimen.z8));
          animator.setDuration(200);
        } else {
          animator = ObjectAnimator.ofFloat(
              view,
              View.Y,
              view.getY(),
              0);
          animator.setDuration(150);
        }
        animator.start();
      }
    });
  }

}
