/*
 * Supplies the hooks HMS verification relies on: the current user id from Account, logging through
 * LogService, a blocking loading dialog, and the signature check request built from FlavorService.
 */
package com.talrera.flavor;

import android.app.Dialog;
import android.content.Context;

import com.talrera.bean.HwVerifyRet;
import com.talrera.bean.VerifyData;
import com.talrera.fastwawa.R;
import com.talrera.huawei.VerifyInterface;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.service.LogService;
import com.talrera.view.dialog.EasyDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerifyImp implements VerifyInterface {

    @Override
    public String getUserId() {
        return Account.curUid();
    }

    @Override
    public void log(String extra) {
        LogService.writeLog(App.mContext, extra);
    }

    @Override
    public Dialog showLoading(Context context) {
        EasyDialog dialog = new EasyDialog(context, R.layout.ci, false);
        dialog.showDialog();
        // Returns the underlying Dialog so the caller can dismiss it when verification ends.
        return dialog.getDialog();
    }

    @Override
    public Observable<HwVerifyRet> verifySign(VerifyData verifyData) {
        // Results are delivered on the Android main thread, so subscribers may update the UI
        // directly.
        return App.economicRetrofit.create(FlavorService.class)
                .hwVerifySignature(verifyData.productId, verifyData.orderNo, verifyData.purchaseToken)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
