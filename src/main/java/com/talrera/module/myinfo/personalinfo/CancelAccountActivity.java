/*
 * Shows the signed-in account's avatar and ID and, once the user confirms in a dialog, asks the
 * server to cancel that account and then exits the app. initData fills the views and wires the
 * button to showCancelDialog. The dialog's click listener runs requestCancellation, which sends
 * the account's userId through DollService and acts only on a positive result code. Every step
 * reads the shared App.myAccount data without a null check, so that data must be present before
 * this screen opens.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class CancelAccountActivity extends BaseActivity {

    @BindView(R.id.r8)
    CircleImageView ivHead;
    @BindView(R.id.afa)
    TextView        tvContent;
    @BindView(R.id.aeh)
    TextView        tvCancelAccount;

    @Override
    protected int getContentView() {
        return R.layout.a_;
    }

    @Override
    protected void initData() {
        ImageUtil.loadInto(this, App.myAccount.data.avatar, ivHead);
        // The userId is the format argument of string resource c_.
        tvContent.setText(getString(R.string.c_, App.myAccount.data.userId));
        tvCancelAccount.setOnClickListener(this::showCancelDialog);
    }


    private void showCancelDialog(View v) {
        MessageDialog messageDialog = MessageDialog.newInstance();
        // The two button labels are cancel and confirm, and the listener set here is what starts
        // the server request.
        messageDialog.setMsg(getString(R.string.ca))
                .setButton("取消", "确定")
                .setOnClickListener(this::requestCancellation)
                .show(getSupportFragmentManager(), null);
    }

    private void requestCancellation(View v) {
        // The loading indicator is cleared at the top of onCallback, before the code is checked,
        // so every reply removes it.
        showLoadingProgress();
        App.retrofit.create(DollService.class)
                .cancelAccount(App.myAccount.data.userId)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> baseEntity, int code) {
                        dismissLoadingProgress();
                        // For any other value of code the screen stays open and shows no message.
                        if (code > 0) {
                            ToastUtil.showToast(CancelAccountActivity.this, "注销成功");
                            // After the success toast the whole app exits, because the account it
                            // was using no longer exists.
                            APPUtils.exitApp(CancelAccountActivity.this);
                        }
                    }
                }.acceptNullData(true));

    }
}
