/*
 * Adapts a Retrofit callback to the app's BaseCallBack. Transport failures reach it as a null body
 * with CLIENT_ERROR_CODE, and a toast is shown. Completed exchanges reach it with the body and
 * HTTP status, and BaseEntity bodies whose code is 302 or 304 are also posted as an ErrorCode
 * event on the default EventBus.
 */
package com.talrera.net;

import com.talrera.bean.ErrorCode;
import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetCallback<T> implements Callback<T> {

    private BaseCallBack<T> baseCallback;

    public NetCallback(BaseCallBack<T> baseCallback) {
        this.baseCallback = baseCallback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        baseCallback.onResult(null, NetRequest.CLIENT_ERROR_CODE);
        ToastUtil.showToast(App.mContext, "网络不给力");
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The wrapped callback always runs first, so ErrorCode subscribers hear about 302/304 only
        // after the caller has handled the same body.
        baseCallback.onResult(response.body(), response.code());

        if (response.body() != null) {
            if (response.body() instanceof BaseEntity) {
                BaseEntity entity = (BaseEntity) response.body();
                if (entity != null && (entity.code == 302 || entity.code == 304)) {
                    EventBus.getDefault().post(new ErrorCode(entity.code));
                }
            }
        }
    }
}
