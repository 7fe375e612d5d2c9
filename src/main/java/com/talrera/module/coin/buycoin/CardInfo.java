package com.talrera.module.coin.buycoin;

import java.util.List;

/**
 * A week / month card on sale: a purchase item (chargeType 4 week card, 5 month card) and, in the
 * reply of reqCardItems, the list of cards offered.
 */
public class CardInfo extends PurchaseEntity {

    public List<PurchaseEntity> list;
}
