// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk); the served wechat-sdk-android AAR cannot run on the JVM
// (its classes fail bytecode verification: "Expecting a stackmap frame"). Base of a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
