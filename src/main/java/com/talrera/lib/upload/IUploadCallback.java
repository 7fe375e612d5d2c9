package com.talrera.lib.upload;

/**
 * Result of an upload: the stored name, or a failure code.
 */
public interface IUploadCallback {
    void onComplete(String key);

    void onUploadFail(int code);
}
