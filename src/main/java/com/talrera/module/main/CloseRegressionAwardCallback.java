package com.talrera.module.main;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.util.LogUtil;

import org.json.JSONObject;

/**
 * Callback of show/popUp/closeRegressionAward, which RegisterPurchaseDialog sends when the
 * regression award popup is closed. Nothing waits for the answer; its outcome is only logged.
 */
public class CloseRegressionAwardCallback extends Tcallback<BaseEntity<JSONObject>> {

    @Override
    public void onCallback(BaseEntity<JSONObject> entity, int code) {
        LogUtil.d("closeRegressionAward: " + code);
    }
}
