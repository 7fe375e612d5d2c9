/*
 * Lenient XML query element that keeps only its optional xmlns attribute.
 */
package com.talrera.bean.pushcoin;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CommonQuery {
    @Attribute(required = false)
    public String xmlns;
}
