/*
 * Hooks that the host app supplies for server signature verification, the current user id, a
 * custom loading dialog and logging. The nested Factory hands out an implementation.
 */
package com.talrera.huawei;

import android.app.Dialog;
import android.content.Context;

import com.talrera.bean.HwVerifyRet;
import com.talrera.bean.VerifyData;

import io.reactivex.Observable;

public interface VerifyInterface {

    /**
     * 服务器验签
     */
    Observable<HwVerifyRet> verifySign(VerifyData data);

    /**
     * 获取用户id
     */
    String getUserId();

    /**
     * 自定义一个loading
     */
    Dialog showLoading(Context context);

    /**
     * 自定义log
     */
    void log(String log);

    interface Factory{
        VerifyInterface getVerifyInterface();
    }
}
