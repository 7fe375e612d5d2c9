package com.talrera.module.kefu;

import com.hyphenate.chat.Message;

/**
 * State of the Easemob help-desk chat shared by KefuActivity and KefuLogin.
 */
public class KefuContext {

    /**
     * Gap after the last ordinary message from which a conversation counts as a new visit, so a
     * greeting is shown again.
     */
    public static final long GREETING_INTERVAL = 30 * 60 * 1000L;

    /**
     * True while no staff session is open: at start and again once KefuLogin.logout has closed
     * the help-desk session. Greetings are stored only then.
     */
    public static boolean StaffClosed = true;

    /**
     * Whether a greeting may follow the ordinary message m, the last one of the conversation:
     * only when m is older than GREETING_INTERVAL, so an ongoing talk is not interrupted.
     */
    public static boolean canShowGreetingAfter(Message m) {
        if (m == null) return true;
        return System.currentTimeMillis() - m.messageTime() >= GREETING_INTERVAL;
    }
}
