package com.talrera.compose.huawei;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.talrera.compose.bean.HwVerifyRet;
import com.talrera.compose.bean.VerifyData;

import io.reactivex.Observable;

/**
 * Hooks the app supplies to {@link HmsHelper} through {@link HmsHelper#setVerifyFactory}: server
 * verification of a purchase and the loading dialog shown by {@link HmsBridgeActivity}.
 */
public interface VerifyInterface {

    /**
     * 服务器验签
     */
    Observable<HwVerifyRet> verifySign(VerifyData data);

    /**
     * 自定义一个loading
     */
    DialogFragment showLoading(Context context);

    interface Factory {
        VerifyInterface getVerifyInterface();
    }
}
