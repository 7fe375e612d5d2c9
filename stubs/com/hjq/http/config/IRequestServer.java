// Stand-in for EasyHttp (com.hjq.http), which no registry serves. A server: host, body encoding, cache settings and the OkHttp client its requests use.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public interface IRequestServer extends IRequestHost {

    @NonNull
    IRequestBodyStrategy getBodyType();

    @NonNull
    CacheMode getCacheMode();

    long getCacheTime();

    @NonNull
    OkHttpClient getOkHttpClient();
}
