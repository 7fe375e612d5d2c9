/*
 * Adapts ComposeManager.upload to the IUpload interface. The returned lambda packs key, url, the
 * type's three fields and the file path into an UploadType, then maps the HttpAdapter outcome onto
 * the callback.
 */
package com.talrera.lib.upload;

import androidx.annotation.Nullable;

import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;

/**
 * Creates uploaders; files go to the cloud store with a token from the server (see
 * ComposeManager.upload).
 */
public class TalreraUploadManager {

    public static final int ERROR_UPLOAD = -1;

    public static IUpload createQiniuUpload(String url, Type type) {
        return (key, filePath, callback) -> ComposeManager.upload(null,
                new UploadType(key, url, type.type, type.ext, type.bucket, filePath), new HttpAdapter() {
                    @Override
                    public void onHttpSuccess(@Nullable String result) {
                        // A null callback is allowed; the upload still runs and its outcome is
                        // dropped.
                        if (callback != null) callback.onComplete(result);
                    }

                    @Override
                    public void onHttpFail(@Nullable Throwable e) {
                        // The Throwable is discarded, so every failure reaches the callback as
                        // ERROR_UPLOAD.
                        if (callback != null) callback.onUploadFail(ERROR_UPLOAD);
                    }
                });
    }
}
