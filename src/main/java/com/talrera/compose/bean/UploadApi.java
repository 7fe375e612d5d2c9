/*
 * Describes an upload request to the EasyHttp library through its IRequestApi and IRequestHost
 * interfaces. setUploadType copies the parts of an UploadType into private fields, and the
 * UploadType itself is marked HttpIgnore.
 */
package com.talrera.compose.bean;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public class UploadApi implements IRequestApi, IRequestHost {

    private String type;
    private String ext;
    private String bucket;
    private String key;
    private String filePath;
    @HttpIgnore
    private UploadType uploadType;

    @Override
    public String getApi() {
        return uploadType.url;
    }

    /**
     * Must run before the library calls getApi, because getApi reads uploadType.url. Returns this
     * so it can be chained.
     */
    public UploadApi setUploadType(UploadType uploadType) {
        this.uploadType = uploadType;
        this.type = uploadType.type;
        this.ext = uploadType.ext;
        this.bucket = uploadType.bucket;
        this.key = uploadType.key;
        this.filePath = uploadType.filePath;
        return this;
    }

    @Override
    public String getHost() {
        return "";
    }
}
