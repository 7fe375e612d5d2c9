package com.talrera.bean;

/**
 * Older sensitive-word reply: code 200 and the words as Base64 text in data.
 */
public class SensitiveWorldBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
