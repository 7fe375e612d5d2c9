// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk); the served wechat-sdk-android AAR cannot run on the JVM
// (its classes fail bytecode verification: "Expecting a stackmap frame"). The content of a share.
package com.tencent.mm.opensdk.modelmsg;

public final class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
