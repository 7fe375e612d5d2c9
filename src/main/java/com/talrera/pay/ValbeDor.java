package com.talrera.pay;

import com.talrera.bean.pay.PayReq;
import com.talrera.bean.pay.PrepayResp;
import com.talrera.module.base.BaseActivity;
import com.talrera.pay.api.PayService;

/**
 * Channel for the ValbeDor pay type, the only type whose activity resume calls onResumeCheck,
 * which does nothing here.
 */
public class ValbeDor extends PayChannel<PrepayResp> {

    public ValbeDor(BaseActivity activity, PayService payService, PayReq request) {
        super(activity, payService, request);
    }

    @Override
    protected void onResumeCheck() {
    }

    @Override
    protected void onPrepared(PrepayResp resp) {
    }

    @Override
    public void createOrderInternal() {
    }
}
