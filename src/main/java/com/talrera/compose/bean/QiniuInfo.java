package com.talrera.compose.bean;

/**
 * Upload token handed out by the server before a file is stored in the cloud.
 */
public class QiniuInfo {
    public String token;
}
