package com.talrera.compose.bean;

/**
 * Table of IQ namespace -> bean class (XMPPMapping.Mapping: xmln, clazz, full); the structure is
 * that of com.talrera.bean.im.XMPPMapping.
 */
public class XMPPMapping extends com.talrera.bean.im.XMPPMapping {
}
