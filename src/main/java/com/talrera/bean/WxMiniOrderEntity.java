/*
 * Holds an order's price, id and url, and builds a query string from them for a mini-program path.
 */
package com.talrera.bean;

import com.talrera.module.account.Account;
import com.talrera.module.app.AppConfig;

public class WxMiniOrderEntity {
    public String rmb;
    public String orderid;
    public String url;

    /**
     * The string is built by plain concatenation with no URL encoding, so a null rmb or orderid
     * appears as the text null.
     */
    public String getMiniPath() {
        String path = "";
        path += "passLogin=2";
        path += "&userid=" + Account.curUid();
        path += "&price=" + rmb;
        path += "&orderid=" + orderid;
        // develop is 0 only in the OPERATION environment and 1 in every other one.
        path += "&develop=" + (AppConfig.environment == AppConfig.Environment.OPERATION?0:1);
        return path;
    }
}
