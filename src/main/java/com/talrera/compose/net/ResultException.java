/*
 * An HttpException for business-level failures that keeps the parsed HttpData response next to the
 * message, so error handlers can read the server's payload through getHttpData.
 */
package com.talrera.compose.net;

import com.hjq.http.exception.HttpException;
import com.talrera.compose.bean.HttpData;

/**
 * 业务异常
 */
public final class ResultException extends HttpException {

    /**
     * May be null if the caller passed none; no check is made here.
     */
    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    public HttpData<?> getHttpData() {
        return mData;
    }
}
