/*
 * Serializable wrapper exposing a public list of PurchaseEntity purchase options.
 */
package com.talrera.module.coin;

import com.talrera.module.coin.buycoin.PurchaseEntity;

import java.io.Serializable;
import java.util.List;

public class HoldMachineInfo implements Serializable{
    public List<PurchaseEntity> list;
}
