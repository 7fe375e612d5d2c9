package com.talrera.pay;

/**
 * One pay run through PayUtils.payUniformly: the pay channel (PayChannel.WeiXin ...), the pay type
 * (PayChannel.H5Coin, H5Vip, H5HoldMachine ...), and the order id the channel fills in once the
 * server has created the order, which checkOrder then queries.
 */
public class PayCommand {

    public int channel;
    public int payType;
    public String orderId;

    public PayCommand(int channel, int payType) {
        this.channel = channel;
        this.payType = payType;
    }
}
