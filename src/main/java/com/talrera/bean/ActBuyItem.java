package com.talrera.bean;

import java.io.Serializable;

/**
 * A product the server offers in the home activity pop-ups (MainActBaseInfo.purchaseItems); an
 * offer pop-up shows only when its product is among them.
 */
public class ActBuyItem implements Serializable {

    public String productId;
}
