/*
 * Adapts Retrofit results into a single abstract onCallback(bean, code), where code is 200 only on
 * success and negative otherwise. Transport failures, non-200 HTTP statuses and bodies that are
 * not BaseEntity give ERROR. Business responses map their code to its negative, with DATA_ERROR as
 * the ceiling when data is missing. Toasts for errors are decided by the flags set through the
 * chained setters, which must be called before the call is enqueued. When a LifecycleOwner is
 * bound, results arriving after it drops below CREATED are discarded.
 */
package com.talrera.compose.net;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talrera.compose.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.util.LogUtil;
import com.talrera.compose.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class Tcallback<T> implements retrofit2.Callback<T> {

    private Object extra;
    private boolean showToast = true;
    /**
     * Business codes whose message toast is suppressed; null means no code is ignored.
     */
    private List<Integer> ignoreCode;

    private boolean acceptNullData = false;
    private boolean showSmsToast = false;

    private boolean lifeCycleable = true;

    private LifecycleOwner ctx;//绑定对象的生命周期

    public Tcallback() {
    }

    public Tcallback(LifecycleOwner ctx) {
        this.ctx = ctx;
    }

    public Tcallback<T> showToast(boolean show) {//是否显示服务报错信息的弹框,默认显示弹框
        showToast = show;
        return this;
    }

    public Tcallback<T> setExtra(Object extra) {//额外携带一个值
        this.extra = extra;
        return this;
    }

    public Tcallback<T> showSMSToast(boolean show) {//-8显示toast
        showSmsToast = show;
        return this;
    }

    public Tcallback<T> acceptNullData(boolean accept) {//是否接收空的Data
        this.acceptNullData = accept;
        return this;
    }

    public Object getExtra() {
        return extra;
    }

    public Tcallback<T> setIgnoreCode(List<Integer> ignoreCodes) {
        ignoreCode = ignoreCodes;
        return this;
    }

    /**
     * Code for network failures, non-200 HTTP statuses and bodies that are not BaseEntity.
     */
    public static final int ERROR = -1;
    /**
     * Highest code given when data is missing; also the code of the placeholder entity.
     */
    public static final int DATA_ERROR = -2;

    @Override
    public void onFailure(Call<T> call, Throwable t) {//接口异常,400,404,500,503
        // A destroyed owner sits below CREATED, so the result is dropped without calling
        // onCallback or toasting; with no owner it is always delivered.
        if (lifeCycleable && ctx != null && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }

        LogUtil.dx(String.format("Tcallback 异常信息：%s, 请求的URL：%s", t.getMessage(), call.request().url()));

        // The cast to T is unchecked; callers get an empty BaseEntity rather than null, together
        // with ERROR.
        onCallback((T) new BaseEntity<>(), ERROR);
        if (showToast) {
            ToastUtil.show("" + ComposeManager.mContext.getString(R.string.http_network_error));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (lifeCycleable && ctx != null && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        // Any status other than 200, even 201 or 204, takes the failure path, giving ERROR and the
        // network toast.
        if (response.code() != 200) {
            onFailure(call, new Throwable("接口非200："));
            return;
        }
        // A null body also fails instanceof, so it ends in the branch that passes a null bean with
        // ERROR.
        if (response.body() instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) response.body();
            if (entity != null && response.headers() != null) {
                // Copies the server's Date header onto the entity; it stays null if the header is
                // missing or cannot be parsed.
                entity.date = response.headers().getDate("Date");
            }
            if (entity == null) {
                entity = new BaseEntity<>();
                entity.code = DATA_ERROR;
                entity.msg = "数据错误";
                if (response.headers() != null) {
                    entity.date = response.headers().getDate("Date");
                }
            } else {
                if (showToast) {
                    // Example: code 500 with msg "busy" is toasted; 200, 302, 304, an empty msg,
                    // or -8 while showSmsToast is false are not.
                    if (entity.code != 200 && !TextUtils.isEmpty(entity.msg)
                            && entity.code != 304 && entity.code != 302 && (entity.code != -8 || (entity.code == -8 && showSmsToast))) {
                        if (ignoreCode == null || !ignoreCode.contains(entity.code)) {
                            ToastUtil.show(entity.msg);
                        }
                    }
                }
            }

            if (entity.data == null) {
                if (acceptNullData && entity.code == 200) {
                    onCallback((T) entity, 200);
                } else {
                    // Example: code 404 gives -404, code 200 without acceptNullData gives -200,
                    // and codes 0 or 1 give DATA_ERROR (-2).
                    int code = Math.min(-Math.abs(entity.code), DATA_ERROR);
                    onCallback((T) entity, code);
                }
            } else {
                int code = Math.abs(entity.code);
                if (entity.code == 302) {
                    code = 302;
                }
                // Only 200 (or -200) stays 200; any other code, 302 included, is passed as its
                // negative, so 500 becomes -500.
                onCallback((T) entity, code != 200 ? -Math.abs(entity.code) : code);
            }
        } else {
            // The bean is null here, so subclasses must handle a null bean whenever code is ERROR.
            onCallback(null, ERROR);
            LogUtil.d(getClass().getSimpleName() + "的泛型T须是BaseEntity");
        }
    }

    public abstract void onCallback(T bean, int code);//200接口正常返回  二级错误：包装好的错误码，如：DATA_ERROR，ERROR
}
