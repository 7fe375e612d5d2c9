package com.talrera.module.pushcoin;

import android.os.Handler;

import com.talrera.bean.pushcoin.LotteryIq;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatFragment2;

/**
 * Fragment for lottery pushes. Its layout comes from getLayoutId(), and teardown defers entirely to the base
 * class.
 */
public class LotteryFloatFrag extends CompatFragment2 {

    public LotteryFloatFrag() {
        new Handler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.l7;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void pushLottery(LotteryIq.Lottery lottery) {
    }

}
