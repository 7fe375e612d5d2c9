package com.talrera.net.im;

import com.talrera.module.account.Account;

import javax.net.ssl.SSLException;

/**
 * The older IM client API that the coin-pusher, shooting and race rooms (and OldMainFragment) call.
 * It opens no socket of its own: every call goes to the one live connection,
 * com.talrera.compose.im.IMClient, so a room and the rest of the app share the same stream.
 */
public class IMClient {

    private static final IMClient instance = new IMClient();

    public static IMClient getIns() {
        return instance;
    }

    private static com.talrera.compose.im.IMClient live() {
        return com.talrera.compose.im.IMClient.getIns();
    }

    /**
     * Serialises the bean (for example a chat Message) to one XML stanza and sends it. Returns
     * false when the stream is not open; the live client then starts a reconnect itself.
     */
    public boolean sendObject(Object object) {
        return live().sendMessageV2(object);
    }

    /**
     * Drops the current connection and opens a new one with the given session id.
     */
    public void restart(String sid) {
        live().restart(sid);
    }

    /**
     * Connects with the current account's session. The old client negotiated TLS here; the live
     * client speaks plain TCP, so the declared exceptions are kept only for the old callers.
     */
    public static void connectSSL() throws SSLException, InterruptedException {
        live().start(Account.curSid());
    }

    public static void disconnect() {
        live().disconnect();
    }
}
