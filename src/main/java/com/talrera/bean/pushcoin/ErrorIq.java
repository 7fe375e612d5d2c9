/*
 * Lenient Simple XML error element; an absent code stays 0 and an absent msg stays null.
 */
package com.talrera.bean.pushcoin;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * 错误信息
 */
@Root(strict = false)
public class ErrorIq {

    @Attribute(required = false)
    public String msg;
    @Attribute(required = false)
    public int code;
}
