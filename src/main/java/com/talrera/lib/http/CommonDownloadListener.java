package com.talrera.lib.http;

import java.io.File;

/**
 * Progress and result of TalreraHttp.download.
 */
public interface CommonDownloadListener {
    void onProgress(int percent);

    void onSuccess(File file);

    void onFail(Exception e);
}
