/*
 * Netty handler for a newline-delimited XMPP-style text protocol; subclasses handle message
 * stanzas and any frame no branch recognises. The connection opens in steps. Activation only
 * stores the context. A server iq carrying jabber:connect:channel supplies the channel id and
 * triggers openStream, which sends a stream header with the sid. The server's stream:stream reply
 * sets mOpenStream, posts IMSignalInfo(2) and sends the first ping. channelRead0 classifies frames
 * by substring checks in a fixed order, and other iq frames go through mappingXml to bean types
 * listed in ComposeManager.xmppList. sendMessage(String) writes only once a context exists and the
 * stream is open.
 */
package com.talrera.compose.im;

import android.text.TextUtils;

import com.talrera.compose.R;
import com.talrera.compose.bean.IMSignalInfo;
import com.talrera.compose.bean.PingBean;
import com.talrera.compose.bean.XMPPMapping;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.LogUtil;
import com.talrera.compose.util.ToastUtil;

import de.greenrobot.event.EventBus;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class IMReceiverHandler extends SimpleChannelInboundHandler<String> {

    private static final String NoChannelId = "No ChannelId";

    /**
     * Tested with contains before every other branch, so any frame mentioning this namespace is
     * handled as a ping.
     */
    private static String PING = "urn:xmpp:ping";

    /**
     * Stays at the sentinel until the server's channel iq arrives; automatic pings are suppressed
     * until then.
     */
    private String mChannelId = NoChannelId;

    protected String mSid = "";

    private String userId;

    private String userClassName = "";

    public abstract void handleMsgReceived(String msg);

    public abstract void handleCustomMsgReceived(String msg);

    private ChannelHandlerContext channelCtx;

    private boolean mOpenStream;

    private boolean useNewStream = false;

    /**
     * When the sid is empty, it calls a static curSid() by reflection on the class named by
     * userClassName and ignores any failure. If the sid is still empty, no header is sent and the
     * stream never opens.
     */
    private void openStream(ChannelHandlerContext ctx) {

        if (TextUtils.isEmpty(mSid)) {
            //防止一直为空
            LogUtil.dx("连接IM服务器sid为空，尝试再次获取");
            Class clz;
            try {
                clz = Class.forName(userClassName);
                mSid = (String) clz.getDeclaredMethod("curSid").invoke(null);
            } catch (Exception ignored) {
            }
        }

        if (!TextUtils.isEmpty(mSid)) {
            String openStreamMsg;
            if (useNewStream) {
                openStreamMsg = "<stream:stream sessionId=\"" + mSid
                        + "\" service=\"springBoot\"  xmlns:ns2=\"jabber:client\" xmlns:stream=\"http://etherx.jabber.org/streams\"/>";
            } else {
                openStreamMsg = "<stream:stream sessionId=\"" + mSid
                        + "\" xmlns:ns2=\"jabber:client\" xmlns:stream=\"http://etherx.jabber.org/streams\"/>";
            }

            sendMessage(ctx, openStreamMsg);
            LogUtil.dx("连接IM服务器成功，发送开流协议, msg信息为：" + openStreamMsg);
        } else {
            LogUtil.dx("连接IM服务器失败，sid为空");
        }
    }

    /**
     * Every frame ends with a newline, the same framing sendMessage(String) uses.
     */
    private void sendMessage(ChannelHandlerContext ctx, String msg) {
        ctx.writeAndFlush(msg + "\n");
    }

    /**
     * A non-null bean is sent unchanged; channelRead0 uses that for ping replies. With null, a new
     * set ping is built only once a channel id is known. For example, with no userId and channel
     * id abc, it is sent from abc@mk to ping.mk with a random 8-character id.
     */
    private void sendPing(ChannelHandlerContext ctx, PingBean pingBean) {
        if (pingBean != null) {
            sendMessage(ctx, pingBean.toString());
        } else {
            if (!NoChannelId.equals(mChannelId)) {
                PingBean bean = new PingBean();
                if (!TextUtils.isEmpty(userId)) {
                    bean.from = userId + "@mk";
                } else {
                    bean.from = mChannelId + "@mk";
                }
                bean.to = "ping.mk";
                bean.id = LUtils.getRandomCharAndNum(8);
                bean.type = "set";
                sendMessage(ctx, bean.toString());
            }
        }
    }


    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        //这里不开流
        channelCtx = ctx;
        LogUtil.dx("IM channel 激活");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Resetting these makes sendMessage(String) request a reconnect and stops automatic pings
        // until a new channel id arrives.
        mOpenStream = false;
        channelCtx = null;
        mChannelId = NoChannelId;
        IMClient.getIns().inactiveInfo.isNoNetwork = true;
        LogUtil.dx("IM channel 失活");
        super.channelInactive(ctx);
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);
        LogUtil.dx("IM channel 注册");
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);
        LogUtil.dx("IM channel 注销");
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        LogUtil.dx("IM exceptionCaught");
        // The channel is not closed here; only the no-network flag is set.
        IMClient.getIns().inactiveInfo.isNoNetwork = true;
    }

    public boolean isOpenStream() {
        return this.mOpenStream;
    }

    /**
     * Only the first mapping whose xmln equals xmlns is used. It returns true once such a mapping is
     * found, even if parsing fails. A null or empty mapping list returns false. With full set to
     * "true" the whole stanza is parsed; otherwise only the inner payload is.
     */
    protected boolean mappingXml(String xmlns, String payload, String stanza) {
        try {
            List<XMPPMapping.Mapping> mappingList = ComposeManager.xmppList;
            if (mappingList == null || mappingList.isEmpty()){
                return false;
            }
            for (XMPPMapping.Mapping mapping : mappingList) {
                if (mapping.xmln.equals(xmlns)) {
                    try {
                        Class<?> clazz = Class.forName(mapping.clazz);
                        String content = payload;
                        if ("true".equals(mapping.full)) {
                            content = stanza;
                        }
                        // The read is non-strict, so elements the bean does not declare are
                        // ignored instead of failing the parse.
                        Object object = IMUtils.SERIALIZER_ANNOTATION_STRATEGY
                                .read(clazz, content, false);
                        EventBus.getDefault().post(object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {

        }
        return false;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // The event is passed on first, so later handlers still see idle events.
        super.userEventTriggered(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            if (e.state().equals(IdleState.READER_IDLE)) {
                LogUtil.d("IM read 空闲");
                // A silent server causes a close, and channelInactive then resets the connection
                // state.
                ctx.close();
            } else if (e.state().equals(IdleState.WRITER_IDLE)) {
                LogUtil.d("IM write 空闲");
            } else if (e.state().equals(IdleState.ALL_IDLE)) {
                LogUtil.d("IM  空闲");
                //发送ping
                sendPing(ctx, null);
            }
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, String msg) {
        LogUtil.dx("IM recv：" + msg + "   channelId>>>" + mChannelId);
        if (msg.contains(PING)) {
            PingBean pingBean = IMUtils.parseXml(msg, PingBean.class);
            // A server ping is answered by swapping the endpoints and marking it result; for
            // example, from ping.mk to abc@mk becomes from abc@mk to ping.mk.
            if (pingBean != null && TextUtils.equals(pingBean.type, "set")) {
                String from = pingBean.from;
                pingBean.from = pingBean.to;
                pingBean.to = from;
                pingBean.type = "result";
                sendPing(channelHandlerContext, pingBean);
            }
        } else if (msg.startsWith("<iq")) {
            //接受到服务器返回的channelId
            if (msg.contains("jabber:connect:channel")) {
                // The match is non-greedy and takes the first channelId element; without a match
                // the old id stays, but the stream is opened anyway.
                Pattern pattern = Pattern.compile("<channelId>(.+?)</channelId>");
                Matcher matcher = pattern.matcher(msg);
                if (matcher.find()) {
                    mChannelId = matcher.group(1);
                }
                openStream(channelHandlerContext);
                //被挤下线
            } else if (msg.contains("accountConflict")) {
                LogUtil.dx("被挤下线了!");
                IMClient.getIns().disconnect();
                EventBus.getDefault().post(new IMSignalInfo(0));
            } else if (msg.contains("multiClientLogin")) {
                LogUtil.dx("多端登录");
                IMClient.getIns().disconnect();
                EventBus.getDefault().post(new IMSignalInfo(4));
            } else {
                // Extracts the namespace: +7 skips xmlns= and its opening quote, then the text is
                // cut just before the first closing bracket. For xmlns="a:b"><x/></iq>, this gives
                // a:b. If more attributes follow, as in xmlns="a:b" id="1">, the cut text is a:b"
                // id="1, and splitting on quotes keeps only a:b.
                String xmln = msg.substring(msg.indexOf("xmlns=") + 7, msg.length());
                xmln = xmln.substring(0, xmln.indexOf(">") - 1);
                String xml = xmln.split("\"").length > 0 ? xmln.split("\"")[0].replace("\"", "")
                        : xmln.replace("\"", "");
                // The payload runs from the first closing bracket, the end of the iq start tag, up
                // to </iq>, so <x/> in the example above; without a closing tag it is empty.
                int iqEnd = msg.indexOf("</iq>");
                mappingXml(xml, iqEnd < 0 ? "" : msg.substring(msg.indexOf(">") + 1, iqEnd), msg);
            }
        } else if (msg.startsWith("<message")) {
            handleMsgReceived(msg);
        } else if (msg.contains("sessionId is invalid")) {
            // The sid is cleared before disconnecting so that the rejected session id is not
            // reused on the next start.
            IMClient.getIns().clearSid();
            IMClient.getIns().disconnect();
            EventBus.getDefault().post(new IMSignalInfo(1));
        } else if (msg.contains("<stream:stream")) {
            // The server's own stream header confirms the stream, which enables
            // sendMessage(String) and the first ping.
            mOpenStream = true;
            EventBus.getDefault().post(new IMSignalInfo(2));
            sendPing(channelHandlerContext, null);
        } else {
            handleCustomMsgReceived(msg);
        }
    }

    /**
     * Same gate as the protobuf handler's send: no network or no open stream returns false with a
     * toast, and a reconnect starts only when there is no context.
     */
    boolean sendMessage(String msg) {
        if (!LUtils.isNetworkAvailable(IMClient.getIns().ctx)) {
            ToastUtil.show(ComposeManager.mContext.getString(R.string.im_network_error1));
            LogUtil.dx("没有网络: " + msg);
            return false;
        }
        if (channelCtx == null || !mOpenStream) {
            ToastUtil.show(ComposeManager.mContext.getString(R.string.im_network_error2));
            if (channelCtx == null) {
                IMClient.getIns().start(mSid);
            }
            LogUtil.dx("IM未连接: " + msg);
            return false;
        } else {
            channelCtx.writeAndFlush(msg + "\n");
            LogUtil.dx("IM send:" + msg);
            return true;
        }
    }

    public IMReceiverHandler() {

    }

    /**
     * The sid may be empty; openStream then tries to fetch one itself.
     */
    public IMReceiverHandler(String sid) {
        mSid = sid;
    }
}
