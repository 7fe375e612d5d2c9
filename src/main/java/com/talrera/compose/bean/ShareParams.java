package com.talrera.compose.bean;

/**
 * Share request of ComposeManager.share: the content of com.talrera.common.share.core.ShareParams
 * plus the target platform in shareType ("wx", "qq", "qzone", "sina").
 */
public class ShareParams extends com.talrera.common.share.core.ShareParams {
    public String shareType;
}
