package com.talrera.compose.bean;

/**
 * IM ping stanza (urn:xmpp:ping); the fields and the stanza text are those of
 * com.talrera.bean.im.PingBean.
 */
public class PingBean extends com.talrera.bean.im.PingBean {
}
