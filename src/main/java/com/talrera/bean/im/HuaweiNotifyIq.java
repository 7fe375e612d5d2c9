/*
 * Empty root type, so strict = false lets any payload parse.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class HuaweiNotifyIq {
}
