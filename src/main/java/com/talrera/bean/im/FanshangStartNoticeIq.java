/*
 * Optional elements of the fan match starting soon notice; rename carries the numeric prompt kind
 * described beside it.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 粉丝赛即将开始
 */
@Root(strict = false)
public class FanshangStartNoticeIq {

    @Element(required = false)
    public String userid;

    @Element(required = false)
    public String dollId;

    /**
     * The explicit name equals the field name, so it changes nothing.
     */
    @Element(required = false, name = "rename")
    public String rename;//1 (1代表温馨提示，没冲钱提示，0代表加入游戏倒计时 2代表淘汰提示)

    @Element(required = false)
    public String suiteId;
}
