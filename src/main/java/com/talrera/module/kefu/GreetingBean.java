package com.talrera.module.kefu;

/**
 * Reply of kefu/robot/greeting (DollService.reqGreeting): the help-desk robot's greeting, which
 * KefuActivity strips of HTML and sends into the chat. An empty text adds nothing.
 */
public class GreetingBean {

    private String greetingText;

    public String getGreetingText() {
        return greetingText;
    }

    public void setGreetingText(String greetingText) {
        this.greetingText = greetingText;
    }
}
