package com.talrera.lib.upload;

/**
 * What is uploaded: the upload type the server expects, the file extension and the bucket.
 */
public class Type {
    public final String type;
    public final String ext;
    public final String bucket;

    public Type(String type, String ext, String bucket) {
        this.type = type;
        this.ext = ext;
        this.bucket = bucket;
    }
}
