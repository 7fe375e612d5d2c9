/*
 * Declares an empty final class with no fields or methods.
 */
package com.talrera.module.coin.buycoin;

public final class BuyCoinPlaceholder {
}
