/*
 * Made Glide's app-level module by @GlideModule, routing GlideUrl image loads through OkHttp.
 */
package com.talrera.compose;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class MyGlideModule extends AppGlideModule {


    /**
     * registry.replace removes the loaders Glide already has for GlideUrl to InputStream and puts
     * the OkHttp one in their place, so every GlideUrl fetch goes through this client.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Images are loaded through OkHttp with the platform's default certificate checks
        registry.replace(GlideUrl.class, InputStream.class,new OkHttpUrlLoader.Factory(new OkHttpClient()));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Only delegates to the parent, so no cache, pool or decode options are changed here.
        super.applyOptions(context, builder);
    }

}
