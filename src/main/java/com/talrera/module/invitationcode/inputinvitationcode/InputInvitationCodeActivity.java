/*
 * Lets the user enter an invitation code, or, once a code is on record, sends them to an invite
 * web page. On start it shows a progress indicator and asks the presenter whether the account has
 * already entered a code; the answer arrives in handleAlreadyInput. The commit button then either
 * opens the invite page or submits the typed code, whose server answer arrives in handleResult.
 * The alreadyInvited flag, set only by showInvitedState, decides which path the button takes.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseBean;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class InputInvitationCodeActivity extends BaseActivity<IInputInvitationCodeMVP.Model, InputInvitationCodePresenter> implements IInputInvitationCodeMVP.View {
    @BindView(R.id.ky)
    EditText etInputInvitationCode;
    @BindView(R.id.af5)
    TextView tvCommit;
    @BindView(R.id.ai_)
    TextView tvHintTitle;
    /**
     * Stays false until the server confirms a code and is never reset while the activity lives.
     */
    private boolean alreadyInvited = false;

    @Override
    protected int getContentView() {
        return R.layout.bz;
    }

    @Override
    protected void initData() {

        MobclickAgent.onEvent(this, "cash_invite_code");

        // The presenter calls hideLoading on every answer, including failures, so the indicator
        // does not stay up.
        showLoadingProgress();
        mPresenter.queryInvitaion(App.myAccount.data.sessionId);
    }

    @OnClick({R.id.af5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.af5:
                if (alreadyInvited){
                    //已权益，则去到邀请页面
                    WebViewActivity.toWebView(this, AppConfig.H5INVITE);
                }else {
                    //未权益，则绑定邀请码
                    showLoadingProgress();
                    // The indicator is already showing at this point, so each early return below
                    // must dismiss it; otherwise the presenter's callback does.
                    final String invitation = etInputInvitationCode.getText().toString();
                    if (TextUtils.isEmpty(invitation)) {
                        dismissLoadingProgress();
                        ToastUtil.showToast(this, R.string.gc);
                        return;
                    }
                    // A missing session returns silently, without any message.
                    if (TextUtils.isEmpty(App.myAccount.data.sessionId)) {
                        dismissLoadingProgress();
                        return;
                    }

                    mPresenter.inputInvitationCode(App.myAccount.data.sessionId, invitation);
                }

                break;
        }
    }

    /**
     * 输入框隐藏，并且text变为已填写
     */
    private void showInvitedState() {
        APPUtils.hideInputMethod(this);
        alreadyInvited = true;
        hideView(etInputInvitationCode);
        tvHintTitle.setText("你已获得邀请奖励，\n快去邀请其他人，一起得乐币吧");
        tvCommit.setText("邀请好友");
    }

    @Override
    public void handleAlreadyInput(boolean isAlreadyInput) {
        // When no code is on record, the keyboard opens on the input field.
        if (isAlreadyInput) {
            showInvitedState();
        } else {
            APPUtils.showSoftInput(etInputInvitationCode);
        }
    }

    @Override
    public void handleResult(BaseBean baseBean) {
        // Every response code except 500 shows the server's message as a toast.
        if (baseBean.code == 500) {

        } else {
            ToastUtil.showToast(this, baseBean.msg);
        }

        // Codes 200, 702, 704 and 705 all switch the screen to the invited state; any other code
        // leaves the field open for another try.
        switch (baseBean.code) {
            case 200:
            case 705:
            case 702:
            case 704:
                showInvitedState();
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingProgress();
    }

    /**
     * Launches this screen without extras; everything it shows is fetched in initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InputInvitationCodeActivity.class);
        context.startActivity(starter);
    }


}
