package com.talrera.compose.bean;

/**
 * Why the IM connection is down (killed on purpose / no network); see com.talrera.bean.im.InactiveInfo.
 */
public class InactiveInfo extends com.talrera.bean.im.InactiveInfo {
}
