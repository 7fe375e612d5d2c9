package com.talrera.lib.upload;

/**
 * Uploads one local file; key may be null to let the server name it.
 */
public interface IUpload {
    void upload(String key, String filePath, IUploadCallback callback);
}
