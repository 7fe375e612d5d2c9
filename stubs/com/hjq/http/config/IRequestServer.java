// Stand-in for EasyHttp (com.hjq.http), which no registry serves. A server: host, body encoding, cache settings and the OkHttp client its requests use.
// The cache settings and the client have the library's defaults: follow the HTTP cache headers, never expire a cached
// answer by time, and one OkHttp client (served okhttp3) shared by the requests of every server.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public interface IRequestServer extends IRequestHost {

    @NonNull
    IRequestBodyStrategy getBodyType();

    @NonNull
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    default long getCacheTime() {
        return Long.MAX_VALUE;
    }

    @NonNull
    default OkHttpClient getOkHttpClient() {
        return SharedClient.CLIENT;
    }

    /** Holds the client every server shares; built on first use. */
    final class SharedClient {

        static final OkHttpClient CLIENT = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        private SharedClient() {
        }
    }
}
