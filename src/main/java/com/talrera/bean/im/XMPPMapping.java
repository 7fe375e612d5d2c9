/*
 * Inline list of mappings, each pairing an xmln namespace with a clazz name and a full flag.
 */
package com.talrera.bean.im;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class XMPPMapping {
    /**
     * Unlike the other fields, this list is required, so XML with no mapping entry fails to parse.
     */
    @ElementList(inline = true)
    public List<Mapping> mapping;

    public static class Mapping implements Serializable {
        @Attribute(required = false)
        public String full = "false";
        @Attribute(required = false)
        public String xmln;
        @Attribute(required = false)
        public String clazz;
    }
}
