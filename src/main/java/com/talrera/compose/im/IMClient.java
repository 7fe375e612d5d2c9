/*
 * Keeps one long-lived TCP connection to an IM server with Netty, driven from a HandlerThread
 * named "im". registerIM stores host, port, handler class names and an optional protobuf
 * prototype, and registers a connectivity receiver; it should run before start, since run reads
 * ctx, host, port and the class names it sets. start settles a sid, either as given or read
 * through reflection from userClassName, then posts run to the thread. run builds either a
 * protobuf-framed or a newline-delimited string pipeline, connects, and blocks until the channel
 * closes. The close listener and connect failures call restartWithDelay, which clears channel and
 * calls start again, so the loop keeps reconnecting. disconnect breaks this loop by removing the
 * close listener first.
 */
package com.talrera.compose.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;
import com.talrera.compose.anotation.Singleton;
import com.talrera.compose.bean.InactiveInfo;
import com.talrera.compose.bean.Lock;
import com.talrera.compose.google.GoogleHelper;
import com.talrera.compose.huawei.HwHelper;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.LogUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.Delimiters;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.channels.UnresolvedAddressException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class IMClient implements Runnable, IIMService {


    /**
     * Set only after a connect succeeds, and cleared by restartWithDelay and disconnect. While it
     * is non-null, run returns early and start schedules nothing when the thread is alive.
     */
    private volatile Channel channel;
    /**
     * Static, so registerIM overwrites these AppConfig defaults for every instance at once.
     */
    private static String host = com.talrera.module.app.AppConfig.getServerHost();
    private static volatile IMClient instance;
    private static int port = com.talrera.module.app.AppConfig.getImPort();
    private String sid;
    public Context ctx;
    private ConnectReceiver connectReceiver;
    private HandlerThread handlerThread;
    private Handler handler;
    public String userClassName = "";

    private final long baseTimeout = 10000L;

    /**
     * Back-off used only after UnresolvedAddressException: it grows by 10000 ms per failure
     * (10000, then 20000, then 30000) and returns to baseTimeout after a successful connect.
     */
    private long reconnectTimeout = baseTimeout;

    /**
     * Fixed wait before retrying after any connect failure other than an unresolved address.
     */
    private final long failRetryDelay = 2000L;

    private IMReceiverHandler receiverHandler;
    private IMProtobufReceiverHandler protobufReceiverHandler;
    /**
     * Filled by start, together with sid and userId, and copied into a new IMReceiverHandler
     * through reflection each time run creates one.
     */
    private boolean useNewStream;
    private String handlerClassName = "";//处理消息的类
    /**
     * When set and locking is true, isLock makes the connectivity receiver skip reconnecting.
     */
    private volatile Lock lock = null;
    private String userId;
    /**
     * Picks the pipeline: non-null selects the protobuf framing and handler, null selects the
     * string framing and handler.
     */
    private MessageLite protoMessage;


    /**
     * Double-checked locking on the class; the volatile instance field makes the fully built
     * object visible to other threads. The constructor is also public, so this is not the only way
     * to create one.
     */
    @Singleton
    public static IMClient getIns() {
        if (instance == null) {
            synchronized (IMClient.class) {
                if (instance == null) {
                    instance = new IMClient();
                }
            }
        }
        return instance;
    }

    /**
     * isNoNetwork is set when run finds no network and cleared on a successful connect; isKill is
     * set through resetKillStatus. isNeedReconnect combines the two.
     */
    public volatile InactiveInfo inactiveInfo = new InactiveInfo();

    public IMClient() {

    }

    public void bindLock(Lock lock) {
        this.lock = lock;
    }

    public void checkState() {
        System.out.println("the Thread state " + handlerThread.getState().name());
    }

    /**
     * Needs a public no-argument constructor on the named class. Any failure is printed and null
     * is returned.
     */
    public IMProtobufReceiverHandler createIMProtobufHandler(String className) {
        IMProtobufReceiverHandler imHandler = null;
        try {
            imHandler = (IMProtobufReceiverHandler) Class.forName(className).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imHandler;
    }


    public IMReceiverHandler createIMReceiverHandler(String className) {
        IMReceiverHandler imHandler = null;
        try {
            imHandler = (IMReceiverHandler) Class.forName(className).newInstance();
            // Each field is looked up on the immediate superclass only, so the named class must
            // extend the class that declares mSid, userClassName, useNewStream and userId
            // directly. Any missing field makes the method return null.
            Field field = imHandler.getClass().getSuperclass().getDeclaredField("mSid");
            field.setAccessible(true);
            field.set(imHandler, sid);

            Field nameField = imHandler.getClass().getSuperclass().getDeclaredField("userClassName");
            nameField.setAccessible(true);
            nameField.set(imHandler, userClassName);

            Field streamable = imHandler.getClass().getSuperclass().getDeclaredField("useNewStream");
            streamable.setAccessible(true);
            streamable.set(imHandler, useNewStream);


            Field uid = imHandler.getClass().getSuperclass().getDeclaredField("userId");
            uid.setAccessible(true);
            uid.set(imHandler, userId);
        } catch (Exception e) {
            e.printStackTrace();
            imHandler = null;
        }
        return imHandler;
    }

    /**
     * 连接结果的回调
     */
    FutureListener connectListener = future -> handleConnectResult(future);

    /**
     * 连接关闭的回调
     */
    FutureListener closeListener = future -> handleCloseResult(future);


    /**
     * On success, resets the back-off so the next unresolved-address failure waits 20000 ms again
     * rather than continuing from a larger value.
     */
    private void handleConnectResult(Future future) throws Exception {
        if (future.isSuccess()) {
            reconnectTimeout = baseTimeout;//重置超时等待时间
            inactiveInfo.isNoNetwork = false;
            LogUtil.dx("IM channel success to connect " + host + " port:" + port);
        } else {
            LogUtil.dx("IM channel fail to connect " + host + " port:" + port);
        }
    }


    private void handleCloseResult(Future future) throws Exception {
        // Schedules an immediate reconnect whether or not the close itself succeeded; only
        // disconnect, by removing this listener, avoids it.
        restartWithDelay(0);
        if (future.isSuccess()) {
            LogUtil.dx("IM channel close success");
        } else {
            LogUtil.dx("IM channel close fail");
        }
    }

    /**
     * Keeps the first application context and registers only one receiver; later calls reuse both.
     * When context is an IMMessageMarker, the receiver ignores the first broadcast it gets.
     */
    private void registerConnectReceiver(Context context) {
        if (ctx == null) {
            ctx = context.getApplicationContext();
        }
        if (connectReceiver == null) {
            boolean skipFirst = context instanceof IMMessageMarker;
            connectReceiver = new ConnectReceiver(skipFirst);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            ctx.registerReceiver(connectReceiver, intentFilter);
        }

    }

    /**
     * Clears channel first so the posted run does not return early at its channel check. It then
     * calls start with the current sid, which re-reads the sid through reflection if it is empty.
     */
    private synchronized void restartWithDelay(long delay) {
        channel = null;
        start(sid, delay);
    }

    /**
     * Only stores settings and registers the receiver; no connection is attempted until start is
     * called.
     */
    @Override
    public void registerIM(Context context, String host, int port, String className, String userClassName, MessageLite message) {
        IMClient.host = host;
        IMClient.port = port;
        this.handlerClassName = className;
        this.userClassName = userClassName;
        this.protoMessage = message;
        registerConnectReceiver(context);
    }

    public void setAllIdleTime(long allIdleTime) {
        this.allIdleTime = allIdleTime;
    }

    /**
     * All-idle period in seconds for the string pipeline's IdleStateHandler. It takes effect only
     * for pipelines built after it is set.
     */
    private long allIdleTime = 60;

    @Override
    public void run() {
        LogUtil.dx("IM channel run start");
        // Returns without scheduling a retry; reconnecting then depends on the connectivity
        // receiver calling start once the network is back.
        if (!LUtils.isNetAvailable(ctx, true)) {
            inactiveInfo.isNoNetwork = true;
            return;
        }

        if (channel != null) {
            LogUtil.dx("IM channel is not null");
            return;
        }
        Bootstrap bootstrap = new Bootstrap();
        // A fresh event loop group is made for each run and shut down in the finally block, so
        // nothing carries over between attempts.
        NioEventLoopGroup group = new NioEventLoopGroup();
        bootstrap.group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 15 * 1000);

        // A new handler is created on each run; send and isIMConnected then use this latest
        // instance.
        if (protoMessage != null) {
            protobufReceiverHandler = createIMProtobufHandler(handlerClassName);
        } else {
            receiverHandler = createIMReceiverHandler(handlerClassName);
        }
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) throws Exception {
                ChannelPipeline pipe = ch.pipeline();
                if (protoMessage != null) {
                    // IdleStateHandler only raises idle events (reader 40 s, writer 40 s, all 30 s
                    // here; 70, 70 and allIdleTime in string mode). The pipeline's handler decides
                    // what to do with them.
                    pipe.addLast("ping", new IdleStateHandler(40, 40, 30, TimeUnit.SECONDS));
                    // Inbound bytes are split on varint32 length prefixes and parsed as
                    // protoMessage's type; outbound messages are encoded and then given a varint32
                    // length prefix.
                    ch.pipeline().addLast(new ProtobufVarint32FrameDecoder());
                    ch.pipeline().addLast(new ProtobufDecoder(protoMessage));
                    ch.pipeline().addLast(new ProtobufVarint32LengthFieldPrepender());
                    ch.pipeline().addLast(new ProtobufEncoder());
                    ch.pipeline().addLast(protobufReceiverHandler);
                } else {
                    pipe.addLast("ping", new IdleStateHandler(70, 70, allIdleTime, TimeUnit.SECONDS));
                    // Splits input at line endings. A frame longer than 10240 bytes makes the
                    // decoder raise TooLongFrameException instead of passing it on.
                    pipe.addLast(new DelimiterBasedFrameDecoder(10240, Delimiters.lineDelimiter()));
                    pipe.addLast(new StringDecoder());
                    pipe.addLast(new StringEncoder());
                    pipe.addLast(receiverHandler);
                }

            }
        });
        LogUtil.dx("IM 开始连接到服务器" + host + ":" + port);
        try {
            // sync blocks the im thread until the connect completes. A failure throws into the
            // catch below before channel is assigned.
            channel = bootstrap.connect(new InetSocketAddress(host, port))
                    .addListener(connectListener).sync().channel();
            channel.closeFuture().addListener(closeListener).sync();//这里会一直阻塞到连接关闭

        } catch (Exception e) {
            // An unresolved host waits longer on each repeat, for example 20000 ms after the first
            // failure from the 10000 ms base. Every other failure retries after 2000 ms.
            if (e instanceof UnresolvedAddressException) {
                reconnectTimeout += 10000;
                restartWithDelay(reconnectTimeout);
                LogUtil.dx("ConnectTimeoutException*************");
            } else {
                restartWithDelay(failRetryDelay);
            }
            e.printStackTrace();
        } finally {
            // Quiet period 0 and at most 1 second to finish, run after both a normal close and a
            // failed connect.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            LogUtil.dx("IM channel 关闭group");
        }
    }

    /**
     * Works only in string mode. In protobuf mode receiverHandler stays null and this returns
     * false.
     */
    public boolean sendMessage(String msg) {
        if (receiverHandler != null) {
            return receiverHandler.sendMessage(msg);
        }
        return false;
    }

    /**
     * 发送消息到服务器
     */
    public boolean sendMessageV2(Object msg) {
        // Serialises msg with IMUtils.toXml and sends the result over the string handler; it
        // returns false when no string handler exists.
        if (receiverHandler != null) {
            String content = IMUtils.toXml(msg);
            return receiverHandler.sendMessage(content);
        }
        return false;
    }

    /**
     * Because Java picks overloads by static type, an argument typed as String goes to
     * sendMessage(String), not here. This overload only reaches the protobuf handler.
     */
    public boolean sendMessage(Object msg) {
        if (protobufReceiverHandler != null) {
            return protobufReceiverHandler.send(msg);

        }
        return false;
    }

    /**
     * Checks the string handler first, so if both handlers exist the string handler's stream state
     * wins.
     */
    public boolean isIMConnected() {
        if (receiverHandler != null) {
            return receiverHandler.isOpenStream();
        } else if (protobufReceiverHandler != null) {
            return protobufReceiverHandler.isOpenStream();
        }
        return false;
    }

    public void start(String sid) {
        start(sid, 0);
    }

    /**
     * 取消注册ConnectReceiver
     */
    public void unregister() {
        if (connectReceiver != null) {
            ctx.unregisterReceiver(connectReceiver);
            connectReceiver = null;
        }
    }

    /**
     * Synchronized with restartWithDelay and disconnect, so sid, handlerThread and channel change
     * together. The delay applies only when the thread already exists; a new thread runs run at
     * once.
     */
    public synchronized void start(String sid, long delay) {//独立线程开启tcp连接
        if (TextUtils.isEmpty(sid)) {
            try {
                // userClassName must declare static curSid, isUseNewStream and curUid. On failure
                // the error is printed, and any fields set before the failing call keep their new
                // values.
                Class clazz = Class.forName(userClassName);
                Method sidMethod = clazz.getDeclaredMethod("curSid");
                this.sid = (String) sidMethod.invoke(null);
                Method isUseNewStream = clazz.getDeclaredMethod("isUseNewStream");
                this.useNewStream = (Boolean) isUseNewStream.invoke(null);
                Method uid = clazz.getDeclaredMethod("curUid");
                this.userId = (String) uid.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.sid = sid;
        }

        // Stops without scheduling anything, so no retry happens until start is called again with
        // a usable sid.
        if (TextUtils.isEmpty(this.sid)) {
            LogUtil.dx("连接IM出错：sid为空，停止连接");
            return;
        }

        if (handlerThread != null) {
            System.out.println("HT state:" + handlerThread.getState().name());
        }
        // A new thread is made when none exists or the old one has ended. Otherwise, for example
        // with restartWithDelay(2000), run is posted 2000 ms later, and only if no channel is
        // live.
        if (handlerThread == null || Thread.State.TERMINATED.equals(handlerThread.getState())) {
            handlerThread = new HandlerThread("im");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            handler.post(this);
        } else {
            if (channel == null) {
                handler.postDelayed(this, delay);
            }
        }
    }

    /**
     * Removes the close listener before closing so the close does not trigger restartWithDelay.
     * channel is cleared first, and the actual close runs on a one-shot executor so the caller is
     * not blocked.
     */
    public synchronized void disconnect() {
        if (channel == null) {
            return;
        }
        sid = "";
        //取消监听
        channel.closeFuture().removeListener(closeListener);
        final Channel channelToClose = channel;
        channel = null;
        ExecutorService closer = Executors.newSingleThreadExecutor();
        closer.submit(() -> {
            if (channelToClose != null) {
                channelToClose.disconnect();
                channelToClose.close();
                System.out.println("IM channel 断开连接");
            }
        });
        closer.shutdown();

    }


    /**
     * After disconnect, channel is null, so start's posting condition holds for the new sid.
     */
    public void restart(String sid) {
        disconnect();
        start(sid);
    }

    public void resetKillStatus(boolean isKill) {
        inactiveInfo.isKill = isKill;
    }

    /**
     * True only when the last run found no network and the client has not been marked killed.
     */
    public boolean isNeedReconnect() {
        return inactiveInfo.isNoNetwork && (!inactiveInfo.isKill);
    }

    public boolean isLock() {
        return lock != null && lock.locking;
    }

    public IMProtobufReceiverHandler getImProtobufHandler() {
        return protobufReceiverHandler;
    }

    void clearSid() {
        sid = "";
    }

    /**
     * Reacts to connectivity broadcasts by reconnecting with the current sid once a network is
     * connected.
     */
    private class ConnectReceiver extends BroadcastReceiver {
        private boolean skipFirst = true;

        public ConnectReceiver() {

        }

        public ConnectReceiver(boolean skipFirst) {
            this.skipFirst = skipFirst;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.dx("IM BroadcastReceiver onReceive");

            if (skipFirst) {
                skipFirst = false;
                return;
            }

            String action = intent.getAction();
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                return;
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager is treated the same as having no active network.
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;

            // Reconnects only when a network is connected and no lock is held. HwHelper and
            // GoogleHelper check orders before start is called.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && !isLock()) {//网络链接
                HwHelper.checkOrder(context,false);
                GoogleHelper.INSTANCE.checkOrder(context);
                LogUtil.dx("IM channel 断网重连");
                start(IMClient.this.sid);
            }
        }
    }

}
