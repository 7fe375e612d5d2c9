/*
 * Benefit claim notice with optional coupon name and type elements, both strings.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;

/**
 * 领取福利
 * {
 * "coupon_name":"红包 || 提升道具"
 * "coupon_type":"1代表金额，2代表提升道具"
 * }
 */

@NameSpace(desc = "jabber:iq:receivingBenefits")
public class ReceiveBenefitsIq {

    @Element(required = false)
    public String coupon_name;

    @Element(required = false)
    public String coupon_type;
}
