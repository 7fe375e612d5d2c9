/*
 * Base Netty inbound handler for an IM connection whose frames arrive as protobuf MessageLite
 * objects. Subclasses supply how to open the stream, how to ping, and how to handle each message.
 * On activation, openStream runs before the context is stored. Deactivation clears the context,
 * the stream flag and the channel id. send() is the outbound gate: it posts a LogInfo to EventBus
 * on every path and writes only when the network is up, a context is stored and streamOpened is
 * true; this class only ever resets that flag.
 */
package com.talrera.compose.im;

import com.google.protobuf.MessageLite;
import com.talrera.compose.bean.LogInfo;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.LogUtil;
import com.talrera.compose.util.ToastUtil;

import de.greenrobot.event.EventBus;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public abstract class IMProtobufReceiverHandler extends ChannelInboundHandlerAdapter {

    /**
     * Reset to this sentinel on deactivation; here it is only used in log lines.
     */
    protected String channelId = "No ChannelId";

    /**
     * Passed to IMClient.start when send() finds no context and asks for a reconnect.
     */
    protected String sid = "";

    protected boolean streamOpened;

    /**
     * Null until openStream succeeds and after deactivation; send() uses its nullness to decide
     * whether to reconnect.
     */
    protected ChannelHandlerContext channelCtx;

    public abstract void openStream(ChannelHandlerContext ctx);

    public abstract void sendPing(ChannelHandlerContext ctx);

    public abstract void handleMsgReceived(MessageLite msg);

    /**
     * Returns true once the write is handed to Netty, not when it is delivered. A missing network
     * or a missing open stream returns false after a toast and a LogInfo post.
     */
    protected boolean send(Object protoBufObj) {
        LogInfo logInfo = new LogInfo();
        if (!LUtils.isNetworkAvailable(IMClient.getIns().ctx)) {
            ToastUtil.show("网络不给力");
            logInfo.message = "没有网络: " + protoBufObj;
            EventBus.getDefault().post(logInfo);
            return false;
        }

        if (channelCtx == null || !streamOpened) {
            ToastUtil.show("服务器连接异常，尝试重连中...");
            // A reconnect starts only when no context exists; a live channel whose stream is not
            // yet open just fails the send.
            if (channelCtx == null) {
                IMClient.getIns().start(sid);
            }
            logInfo.message = "im未连接: " + protoBufObj;
            EventBus.getDefault().post(logInfo);
            return false;
        } else {
            channelCtx.writeAndFlush(protoBufObj);
            logInfo.message = protoBufObj.toString();
            LogUtil.i("IM-> retro LOG_SEND:" + protoBufObj);
            EventBus.getDefault().post(logInfo);
            return true;
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        // If openStream throws, the channel is closed and the context below is not stored.
        try {
            openStream(ctx);
        } catch (Exception e) {
            LogUtil.dx("IM-> openStream 异常 " + e.getMessage());
            ctx.close();
            return;
        }
        channelCtx = ctx;
        LogUtil.dx("IM-> 激活");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        streamOpened = false;
        channelCtx = null;
        channelId = "No ChannelId";
        IMClient.getIns().inactiveInfo.isNoNetwork = true;
        LogUtil.dx("IM-> 失活");
        super.channelInactive(ctx);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        LogUtil.dx("IM-> channelRead--recv " + msg + "   channelId>>>" + channelId);

        // The cast relies on an earlier pipeline stage having decoded a MessageLite; any other
        // type throws, and Netty routes that to exceptionCaught.
        handleMsgReceived((MessageLite) msg);
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) {
        // super is not called, so the read-complete event stops at this handler.
        ctx.flush();
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);
        LogUtil.dx("IM-> 注册");
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);
        LogUtil.dx("IM-> 注销\n");
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // The channel is neither closed nor is the exception passed on; only the no-network flag
        // is raised.
        cause.printStackTrace();
        LogUtil.dx("IM-> 异常 exceptionCaught "+cause.getMessage());
        IMClient.getIns().inactiveInfo.isNoNetwork = true;
    }

    public boolean isOpenStream() {
        return this.streamOpened;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        // Reader and writer idle are only logged; a ping is sent only when the connection is idle
        // in both directions.
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            if (e.state().equals(IdleState.READER_IDLE)) {
                LogUtil.d("IM-> read 空闲");
            } else if (e.state().equals(IdleState.WRITER_IDLE)) {
                LogUtil.d("IM-> write 空闲");
            } else if (e.state().equals(IdleState.ALL_IDLE)) {
                LogUtil.d("IM->  空闲");
                sendPing(ctx);
            }
        }
    }
}
