package com.talrera.compose.im;

import android.content.Context;

import com.google.protobuf.MessageLite;

/**
 * Registration of the IM server and of the classes that handle it: handlerClassName is the
 * IMReceiverHandler (or IMProtobufReceiverHandler when message is the protobuf prototype),
 * userClassName supplies curSid / curUid / isUseNewStream.
 */
public interface IIMService {
    void registerIM(Context context, String host, int port, String className, String userClassName, MessageLite message);
}
