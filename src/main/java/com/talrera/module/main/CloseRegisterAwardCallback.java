package com.talrera.module.main;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.util.LogUtil;

import org.json.JSONObject;

/**
 * Callback of show/popUp/closeRegisterAward, which RegisterPurchaseDialog sends when the register award
 * popup is closed. Nothing waits for the answer; its outcome is only logged.
 */
public class CloseRegisterAwardCallback extends Tcallback<BaseEntity<JSONObject>> {

    @Override
    public void onCallback(BaseEntity<JSONObject> entity, int code) {
        LogUtil.d("closeRegisterAward: " + code);
    }
}
