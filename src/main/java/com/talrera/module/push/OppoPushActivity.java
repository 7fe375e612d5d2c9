/*
 * Receives the launch from a push notification, copies its extras into a string map, and forwards
 * any "url" value to HomeActivity before closing itself. Nothing is launched when there are no
 * extras, or while MyContext.gameState reports a game in progress. The url goes under "url" when
 * the account data has a non-empty sid, and under "deal_url" otherwise.
 */
package com.talrera.module.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.LogUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Set;

/**
 * description:
 * -- 收到通知后的执行的操作
 */

public class OppoPushActivity extends BaseActivity {

    @Override
    protected void initData() {
        LogUtil.d("oppo推送的值是：");
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            Set<String> keys = bundle.keySet();
            HashMap<String, String> values = new HashMap<>();
            if (keys != null) {
                for (String key : keys) {
                    // Bundle.getString gives null for a value that is not a String, so such keys
                    // still count toward the map size but carry null.
                    values.put(key, bundle.getString(key));

                }
            }
            LogUtil.d("oppo推送的值是："+ values.toString());
            if (values.size() > 0) {
                String url = "";
                if (keys.contains("url")) {
                    url = values.get("url");
                }
                if (MyContext.gameState.isPlaying()) {
                    finish();
                    return;
                }
                Intent intent = new Intent(this, HomeActivity.class);
                if (!TextUtils.isEmpty(url)) {
                    Logger.d("--push---oppo-");
                    Data data = App.myAccount.data;
                    if (null != data && !TextUtils.isEmpty(data.sid)) {
                        intent.putExtra("url", url);
                    } else {
                        intent.putExtra("deal_url", url);
                    }
                }
                startActivity(intent);
            }
        }
        // Reached on every path except the in-game early return, which finishes on its own, so
        // this activity never stays on screen.
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.cf;
    }

}
