// Stand-in for EasyHttp (com.hjq.http), which no registry serves. Callbacks of a request: start, the answer parsed into T, failure, end.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    default void onHttpStart(Call call) {
    }

    void onHttpSuccess(T result);

    void onHttpFail(Throwable throwable);

    default void onHttpEnd(Call call) {
    }
}
