/*
 * Holds the same rename, dollId and suiteId elements as FanshangOverTimeIq, without userid, and
 * ignores unknown elements.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class FanshangRefresh {

    @Element(required = false)
    public String rename;
    @Element(required = false)
    public String dollId;
    @Element(required = false)
    public String suiteId;
}
