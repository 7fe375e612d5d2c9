/*
 * Int constants for goods types; the values skip 4.
 */
package com.talrera.bean;

public interface HuaweiGoodsType {
    int Normal = 0;// 正常商品
    int Postage = 1; // 运费商品
    int Vip = 2; // vip商品
    int HoldMachine = 3;
    int SecKill = 5;
}
