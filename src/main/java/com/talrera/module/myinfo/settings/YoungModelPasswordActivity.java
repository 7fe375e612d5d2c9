/*
 * Lets the user set a password to turn youth mode on, or enter it to turn the mode off, with the
 * mode picked from Account.isYouthOpen() when initData runs. Text-change listeners on the two
 * password fields copy their contents into password and confirmPassword, and the complete button
 * checks those values before calling the api. On a positive callback id the screen opens
 * HomeActivity with pos 5, updates userAppLock on the cached account and finishes.
 */
package com.talrera.module.myinfo.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.util.ToastUtil;
import com.talrera.view.PwdEditText;
import com.talrera.view.ShapeText;

import org.json.JSONObject;

public class YoungModelPasswordActivity extends BaseActivity {

  @BindView(butterknife.R.id.title)
  TextView title;
  @BindView(R.id.air)
  TextView tvDesc;
  @BindView(R.id.ak1)
  TextView tv_forget;
  @BindView(R.id.li)
  PwdEditText etPassword;
  @BindView(R.id.lj)
  PwdEditText etPassword2;
  @BindView(R.id.ahe)
  ShapeText tvComplete;

  /**
   * Latest accepted text of the first field, and of the second for confirmPassword; only set
   * through the listeners, so both stay null until the user types.
   */
  private String password;
  private String confirmPassword;

  @Override
  protected int getContentView() {
    return R.layout.b_;
  }

  @Override
  protected void initData() {
    // The mode is read once; the labels and flow do not change if the account state changes while
    // this screen is open.
    if (Account.isYouthOpen()) {
      showView(tv_forget);
      title.setText("关闭青少年模式");
      tv_forget.setOnClickListener(this::onForgetPasswordClick);
      tvDesc.setText("请输入密码");
      tvComplete.setText("关闭青少年模式");
      showView(tvComplete);
    } else {
      title.setText("设置密码");
      hideView(tv_forget);
    }

    etPassword.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
      @Override
      public void onTextChange(String txt) {

        // Text longer than the field's capacity is ignored, so password keeps the last value that
        // fit.
        if (txt.length() <= etPassword.getTextLength()) {
          password = txt;
          // When setting a new password, a full first entry switches to the confirmation field
          if (!Account.isYouthOpen()) {
            // With a capacity of 4, the fourth character hides the first field, keeping its space
            // with INVISIBLE, and moves focus to the confirmation field.
            if (txt.length() == etPassword.getTextLength()) {
              etPassword.setVisibility(View.INVISIBLE);
              showView(etPassword2, tvComplete);
              title.setText("确认密码");
              tvDesc.setText("请再次输入密码");
              etPassword.setFocusable(false);
              etPassword.setFocusableInTouchMode(false);
              etPassword2.setFocusable(true);
              etPassword2.setFocusableInTouchMode(true);
              etPassword2.requestFocus();
            }
          }
        }
      }
    });

    etPassword2.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
      @Override
      public void onTextChange(String txt) {
        if (txt.length() <= etPassword2.getTextLength()) {
          confirmPassword = txt;
        }
      }
    });

    tvComplete.setOnClickListener(this::onCompleteClick);
  }

  private void onForgetPasswordClick(View v){
    // Recovery goes through PhoneLoginActivity; this screen is not finished, so it remains
    // underneath.
    startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("from",222));
  }

  private void onCompleteClick(View v){
    if (Account.isYouthOpen()) {
      // Only the first field is used when closing, and fewer than 4 characters is rejected before
      // any request.
      if (TextUtils.isEmpty(password)||password.length()<4){
        ToastUtil.showToast(this,"请输入4位数的密码");
        return;
      }
      // Closing by password sends empty strings for the sms code and verify id.
      requestCloseYouthMode(password,"","");
    } else {
      // Only confirmPassword's length is checked; password was full when the second field
      // appeared, and any mismatch is caught by the equality test next.
      if (TextUtils.isEmpty(confirmPassword)||confirmPassword.length()<4){
        ToastUtil.showToast(this,"请输入4位数的密码");
        return;
      }
      if (!TextUtils.equals(password,confirmPassword)){
        ToastUtil.showToast(this,"两次密码输入不一致");
        return;
      }
      requestOpenYouthMode(password);
    }
  }

  private void requestOpenYouthMode(String password) {
    showLoadingProgress();
    getApi().openYoungModel(password).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
      @Override
      public void onCallback(BaseEntity<JSONObject> baseEntity, int id) {
        dismissLoadingProgress();
        // Only a positive id counts as success; otherwise the spinner is dismissed and the user
        // stays on this screen to retry.
        if (id > 0) {
          startActivity(new Intent(YoungModelPasswordActivity.this, HomeActivity.class).putExtra("pos", 5));
          ToastUtil.showToast(YoungModelPasswordActivity.this, "青少年模式已开启");
          // Updates the cached switch flag in place so other screens see the new state without
          // refetching the account.
          App.myAccount.data.switchData.userAppLock = true;
          finish();
        }
      }
    }.acceptNullData(true));
  }

  private void requestCloseYouthMode(String password, String smsCode, String verifyIdRes) {
    showLoadingProgress();
    getApi().closeYoungModel(password, smsCode, verifyIdRes).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
      @Override
      public void onCallback(BaseEntity<JSONObject> baseEntity, int id) {
        dismissLoadingProgress();
        if (id > 0) {
          startActivity(new Intent(YoungModelPasswordActivity.this, HomeActivity.class).putExtra("pos", 5));
          ToastUtil.showToast(YoungModelPasswordActivity.this, "青少年模式已关闭");
          App.myAccount.data.switchData.userAppLock = false;
          finish();
        }
      }
    }.acceptNullData(true));
  }
}
