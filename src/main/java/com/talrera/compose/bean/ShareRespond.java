package com.talrera.compose.bean;

/**
 * Outcome of a share, posted on EventBus: code 1 done, 2 cancelled, 3 error, 4 warning. It is a
 * com.talrera.common.share.core.ShareRespond, so subscribers of either type receive it.
 */
public class ShareRespond extends com.talrera.common.share.core.ShareRespond {
}
