/*
 * Task-finished query. id and set arrive as strings, so callers parse them, and strict = false
 * skips any other element.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <iq>
 * <query xmlns="jabber:iq:doll:taskFinish">
 * <id>5</id>
 * <set>1</set>
 * </query>
 * </iq>
 */
@Root(strict = false)
@NameSpace(desc = "jabber:iq:doll:taskFinish")
public class TaskFinishIq {

    @Element(required = false)
    public String id;

    @Element(required = false)
    public String set;


}
