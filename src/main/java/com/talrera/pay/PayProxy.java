/*
 * Receives prepared Ali or Wx payment data, one method each.
 */
package com.talrera.pay;

import com.talrera.module.coin.buycoin.AliPayBean;
import com.talrera.module.coin.buycoin.WeiXinPayInfoBean;

public interface PayProxy {

    void payAli(AliPayBean.DataBean bean);

    void payWx(WeiXinPayInfoBean.Data data);
}
