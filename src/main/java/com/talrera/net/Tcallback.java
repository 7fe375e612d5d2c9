/*
 * Turns a Retrofit reply into one onCallback(bean, code) call on the subclass: code 200 means
 * success, and failures get a negative code. onResponse first drops replies for a destroyed owner
 * and sends non-200 HTTP statuses through onFailure. It then shows the server message as a toast
 * when allowed and maps the entity's code and data to the reported code. The chained setters only
 * set flags, so they take effect only if called before the reply arrives.
 */
package com.talrera.net;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talrera.bean.BaseEntity;
import com.talrera.compose.R;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Retrofit callback for replies wrapped in com.talrera.bean.BaseEntity. Works like
 * com.talrera.compose.net.Tcallback: every outcome ends in one onCallback call, 200 on success and
 * a negative code on failure (ERROR for network / HTTP errors, the negated server code otherwise).
 * The app's services declare their replies as com.talrera.compose.bean.BaseEntity (a subtype of
 * the app's BaseEntity), so this callback is a raw retrofit2.Callback and accepts calls of either
 * declared type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Tcallback<T> implements retrofit2.Callback {

    // ERROR covers network failures, HTTP failures and bodies of a foreign type. DATA_ERROR caps
    // replies without data, so a null-data failure never reports -1.
    public static final int ERROR = -1;
    public static final int DATA_ERROR = -2;

    /**
     * Reply code of a successful request.
     */
    public final int successCode = NetRequest.SUCCESS_CODE;

    private Object extra;
    private boolean showToast = true;
    // Server codes whose message is not toasted. When null, every code except the fixed exclusions
    // is toasted.
    private List<Integer> ignoreCode;
    private boolean acceptNullData = false;
    private boolean showSmsToast = false;
    private LifecycleOwner ctx;

    public Tcallback() {
    }

    public Tcallback(LifecycleOwner ctx) {
        this.ctx = ctx;
    }

    public Tcallback<T> showToast(boolean show) {
        showToast = show;
        return this;
    }

    public Tcallback<T> setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    // Only stored here, for the caller or subclass to read back.
    public Object getExtra() {
        return extra;
    }

    public Tcallback<T> showSMSToast(boolean show) {
        showSmsToast = show;
        return this;
    }

    public Tcallback<T> acceptNullData(boolean accept) {
        acceptNullData = accept;
        return this;
    }

    public Tcallback<T> setIgnoreCode(List<Integer> ignoreCodes) {
        ignoreCode = ignoreCodes;
        return this;
    }

    private boolean ownerGone() {
        // True only when there is an owner whose state is below CREATED, for example destroyed;
        // then no onCallback runs at all. Without an owner, replies are always delivered.
        return ctx != null && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (ownerGone()) return;
        LogUtil.dx(String.format("Tcallback 异常信息：%s, 请求的URL：%s", t.getMessage(), call.request().url()));
        // The subclass gets an empty entity rather than null, and the toast follows onCallback.
        onCallback((T) new com.talrera.compose.bean.BaseEntity<>(), ERROR);
        if (showToast && App.mContext != null) {
            ToastUtil.show(App.mContext.getString(R.string.http_network_error));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (ownerGone()) return;
        if (response.code() != 200) {
            // Any other HTTP status, for example 500, is reported like a network error: ERROR plus
            // the network toast.
            onFailure(call, new Throwable("接口非200：" + response.code()));
            return;
        }
        Object body = response.body();
        // A null body is handled here too; a body of any other type falls to the else branch.
        if (body == null || body instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) body;
            if (entity == null) {
                entity = new com.talrera.compose.bean.BaseEntity<>();
                // An empty body becomes DATA_ERROR (-2) with no toast, because the toast sits in
                // the else-if.
                entity.code = DATA_ERROR;
                entity.msg = "数据错误";
            } else if (showToast && entity.code != 200 && !TextUtils.isEmpty(entity.msg)
                    && entity.code != 304 && entity.code != 302 && (entity.code != -8 || showSmsToast)
                    && (ignoreCode == null || !ignoreCode.contains(entity.code))) {
                // The toast is skipped for 200, an empty msg, 302, 304, -8 unless showSmsToast is
                // set, and ignored codes.
                ToastUtil.show(entity.msg);
            }
            if (response.headers() != null) {
                // Server time from the Date header, or null when the header is absent.
                entity.date = response.headers().getDate("Date");
            }
            if (entity.data == null) {
                if (acceptNullData && entity.code == 200) {
                    onCallback((T) entity, 200);
                } else {
                    // For example, code 200 without data and acceptNullData false gives min(-200,
                    // -2) = -200; code 0 or -1 gives -2.
                    onCallback((T) entity, Math.min(-Math.abs(entity.code), DATA_ERROR));
                }
            } else {
                // For example, code 403 with data reports -403.
                onCallback((T) entity, entity.code == 200 ? 200 : -Math.abs(entity.code));
            }
        } else {
            // A body of another type reports ERROR with a null bean.
            onCallback(null, ERROR);
            LogUtil.d(getClass().getSimpleName() + "的泛型T须是BaseEntity");
        }
    }

    public abstract void onCallback(T bean, int code);
}
