package com.talrera.bean;

import java.io.Serializable;

/**
 * Reply to an exchange (exchangeGoods): count of dolls still exchangeable.
 */
public class DollsExchangeInfo implements Serializable {

    public int count;
}
