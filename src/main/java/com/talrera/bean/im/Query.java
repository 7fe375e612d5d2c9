/*
 * General query payload: req and flow as text, userid, an inline list of RealRate.FishRate entries
 * and reservation fields; unknown elements are ignored.
 */
package com.talrera.bean.im;

import com.talrera.bean.RealRate;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Query {

    @Element(required = false)
    public String req;

    @Element(required = false)
    public String flow;

    @Element(required = false)
    public String userid;

    /**
     * Inline, so each FishRate element sits directly under query.
     */
    @ElementList(required = false, inline = true)
    public List<RealRate.FishRate> fishRate;

    //预约成功
    @Element(required = false)
    public boolean reserve;

    //预约个数
    @Element(required = false)
    public int reserveCount;
}
