package com.talrera.bean;

import java.io.Serializable;

/**
 * Sensitive-word list (getSensitiveWorld): the words as Base64 text.
 */
public class SensitiveInfo implements Serializable {

    public String text;
}
