package com.talrera.compose.bean;

/**
 * A line for the app log, posted on EventBus by the compose layer.
 */
public class LogInfo {
    public String message;

    public LogInfo() {
    }

    public LogInfo(String message) {
        this.message = message;
    }
}
