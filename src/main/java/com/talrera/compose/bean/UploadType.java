/*
 * Plain holder for one upload: endpoint, type, extension, bucket and local file path, plus an
 * optional key. The constructors differ only in whether key is given.
 */
package com.talrera.compose.bean;

/**
 * 上传类型
 */
public class UploadType {

    /**
     * Starts null, so the five-argument constructor and the empty constructor both leave it null.
     */
    public String key=null;             //七牛账号
    public String url;              //接口
    public String ext;              //后缀
    public String type;             //类型
    public String bucket;           //上传文件夹
    public String filePath;         //上传文件本地位置

    public UploadType(){

    }

    public UploadType(String url, String type, String ext, String bucket, String filePath) {
        this.url = url;
        this.type = type;
        this.ext = ext;
        this.bucket = bucket;
        this.filePath = filePath;
    }

    /**
     * Same as the five-argument form, with the key passed first.
     */
    public UploadType(String key, String url, String type, String ext, String bucket, String filePath) {
        this.key = key;
        this.url = url;
        this.type = type;
        this.ext = ext;
        this.bucket = bucket;
        this.filePath = filePath;
    }
}
