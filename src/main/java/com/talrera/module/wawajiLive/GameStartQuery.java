/*
 * Simple XML mapping of the query element of a game-start IQ, nested in GameStartSendIq. strict =
 * false makes the parser skip elements not declared here, and every field is optional.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStartQuery implements Serializable {
    @Attribute(required = false)
    public String xmlns;

    /**
     * leftTime is an Integer and stays null when absent, while the int fields below default to 0.
     * Only for leftTime can a missing value be told apart from zero.
     */
    @Element(required = false)
    public    Integer   leftTime;
    @Element(required = false)
    public    String    flow;
    @Element(required = false)
    public    String    changeRoomId;
    @Element(required = false)
    public    String    changeDollId;
    @Element(required = false)
    public    int       onePutDoll;
    @Element(required = false)
    public    int       welfarePutDoll;
    @Element(required = false)
    public    int       callMachineLeftTime;
    @Element(required = false) //娃娃名称
    public    String    dollName;
    @Element(required = false) //娃娃价格
    public    String    dollPrice;
    @Element(required = false)
    public    String    amount;
    @Element(required = false)
    public    String    revive_amount;
    @Element(required = false)
    public    String    revive_title;

    @Element(required = false)
    public    String  req;

    @Element(required = false)
    public GameStartSendIq.GuaranteeCatch guaranteeCatch;
}
