/*
 * Lets the user bind an Alipay account for cash-out, or view the account already bound. If one is
 * bound, the fields are filled and locked, the submit button is hidden and the support button is
 * shown. Otherwise the support button is hidden. Submitting checks that both fields are non-empty,
 * locks them and sends `bindAlipay` with the session id. On success it stores the account
 * globally, returns it to the caller with `RESULT_OK` and closes.
 */
package com.talrera.module.cash;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.cash.bean.AlipayAccount;
import com.talrera.module.kefu.KefuLogin;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;

import org.json.JSONObject;

public class BindAlipayActivity extends BaseActivity {
    @BindView(R.id.ks)
    EditText etAcount;
    @BindView(R.id.l5)
    EditText etName;
    @BindView(R.id.db)
    View bnCommit;
    @BindView(R.id.dw)
    TextView bnKefu;
    /**
     * One instance is reused: it is filled just before the request, and on success that same
     * object is stored globally and returned.
     */
    private AlipayAccount account = new AlipayAccount();

    @Override
    protected int getContentView() {
        return R.layout.b7;
    }


    @OnClick({R.id.db, R.id.dw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.db:
                submitBinding();
                break;
            case R.id.dw:
                KefuLogin.newInstance(this).launchKefu(null);
                break;
            default:
        }
    }

    private void submitBinding() {
        String alipayAccount = etAcount.getText().toString();
        String alipayName = etName.getText().toString();
        // The account is checked first; when it is empty, the name is not checked and focus moves
        // to the account field.
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtil.showToast(this, "请输入支付宝账号");
            etAcount.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(alipayName)) {
            ToastUtil.showToast(this, "请输入支付宝账号姓名");
            etName.requestFocus();
            return;
        }
        showLoadingProgress();
        account.setAlipay(alipayAccount);
        account.setName(alipayName);
        // The fields are locked while the request is in flight, so they cannot be edited after
        // their values were copied into `account`.
        etAcount.setEnabled(false);
        etName.setEnabled(false);
        getApi().bindAlipay(App.myAccount.data.sid, alipayAccount, alipayName).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> entity, int id) {
                // Runs for success and failure alike, so the progress dialog is dismissed and the
                // fields unlocked either way.
                dismissLoadingProgress();
                etAcount.setEnabled(true);
                etName.setEnabled(true);
                // Only a positive id counts as success; on failure the screen stays open with no
                // result set.
                if (id > 0) {
                    App.myAccount.data.alipayAccount = account;
                    Intent intent = new Intent();
                    // The caller reads the bound account under the key "ali".
                    intent.putExtra("ali", account);
                    setResult(RESULT_OK,intent);
                    ToastUtil.showToast(App.mContext, "绑定成功");
                    finish();
                }
            }
        }.acceptNullData(true));
    }

    @Override
    protected void initData() {

        AlipayAccount alipayAccount = App.myAccount.data.alipayAccount;
        // The support button appears only when an account is already bound.
        if (alipayAccount == null) {
            bnKefu.setVisibility(View.GONE);
        } else {
            bnKefu.setVisibility(View.VISIBLE);
        }
        // An existing binding makes the screen read-only: there is no submit button and the fields
        // cannot be edited.
        if (alipayAccount != null) {
            bnCommit.setVisibility(View.GONE);
            etAcount.setText(alipayAccount.getAlipay());
            etName.setText(alipayAccount.getName());
            etAcount.setEnabled(false);
            etName.setEnabled(false);
        }
    }
}
