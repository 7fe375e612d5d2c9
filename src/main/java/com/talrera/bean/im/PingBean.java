/*
 * Holds the iq id, type, from and to read from XML attributes; toString writes them back as an
 * XMPP ping iq stanza.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * <iq id="7nt_MmjV" type="get" from="user@host.example" to="user@server.example">
 */
public class PingBean {

    @Attribute(name = "id", required = false)
    public String id;
    @Attribute(name = "type", required = false)
    public String type;
    @Attribute(name = "from", required = false)
    public String from;
    @Attribute(name = "to", required = false)
    public String to;

    @Override
    public String toString() {
        // The values are joined as they are, so a null field prints as null. For example, id a1
        // and type get give <iq id="a1" type="get" ...>.
        return "<iq id=\"" + id + "\" " +
                "type=\"" + type + "\" " +
                "from=\"" + from + "\" " +
                "to=\"" + to + "\">" +
                "<ping xmlns=\"urn:xmpp:ping\"/>" +
                "</iq>";
    }
}
