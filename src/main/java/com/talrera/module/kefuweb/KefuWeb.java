/*
 * Opens the customer-service web page in WebViewActivity for the held activity. When the bundle
 * carries an order with a submitId, that id is added as a query parameter.
 */
package com.talrera.module.kefuweb;

import android.os.Bundle;

import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.order.OrderListBean;

public class KefuWeb {

    private BaseActivity activity;

    private KefuWeb(BaseActivity activity) {
        this.activity = activity;
    }

    public static KefuWeb newInstance(BaseActivity activity) {
        return new KefuWeb(activity);
    }

    public void launchKefu(Bundle bundle) {
        if (bundle == null) {
            WebViewActivity.toWebView(activity, AppConfig.H5Kefu);
            return;
        }
        // A missing "order" entry or a null submitId falls back to the bare H5Kefu address. For
        // example, submitId 42 yields H5Kefu + "?submitId=42".
        OrderListBean.Orderlist order = (OrderListBean.Orderlist) bundle.getSerializable("order");
        if (order == null || null == order.getSubmitId()) {
            WebViewActivity.toWebView(activity, AppConfig.H5Kefu);
        } else {
            WebViewActivity.toWebView(activity, AppConfig.H5Kefu + "?submitId=" + order.getSubmitId());
        }
    }


}
