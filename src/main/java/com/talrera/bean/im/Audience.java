/*
 * Optional XML attributes for one audience entry; any attribute that is absent leaves the field at
 * its Java default.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

public class Audience {
    @Attribute(required = false)
    public String username;
    @Attribute(required = false)
    public String avatar;
    @Attribute(required = false)
    public boolean fans;
    @Attribute(required = false)
    public int consume;
}
