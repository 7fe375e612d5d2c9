/*
 * Optional elements of the countdown-ended notice; strict = false makes the parser skip any
 * element not declared here.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 粉丝赛倒计时结束,开始比赛
 */
@Root(strict = false)
public class FanshangOverTimeIq {

    @Element(required = false)
    public String userid;

    @Element(required = false)
    public String rename;

    @Element(required = false)
    public String dollId;

    @Element(required = false)
    public String suiteId;
}
