/*
 * Supplies the HTTP request settings: cache mode, cache time and the OkHttpClient come from the
 * interface defaults, the host is read from AppConfig's base URL on each call, and request bodies
 * are sent as JSON.
 */
package com.talrera.compose.net;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.RequestBodyType;

import okhttp3.OkHttpClient;

public class RequestServer implements IRequestServer {
    @Override
    public CacheMode getCacheMode() {
        // Defers to the interface's default, so only the host and body type differ from it.
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }

    @Override
    @NonNull
    public String getHost() {
        // The configured server (AppConfig); the address ends in a slash.
        return com.talrera.module.app.AppConfig.getBaseUrl();
    }

    /**
     * 请求体类型
     */
    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        // Serializes request parameters as a JSON body instead of form fields.
        return RequestBodyType.JSON;
    }
}
