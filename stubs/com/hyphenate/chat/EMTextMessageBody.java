// Stand-in for the Easemob help-desk SDK (com.hyphenate), which no registry serves. The text of a message.
package com.hyphenate.chat;

public class EMTextMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
