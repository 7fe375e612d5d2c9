/*
 * Bridges the invite QR screen's model and view. Each method enqueues an asynchronous model call
 * and hands the parsed result, together with the status code what, to the matching view method.
 */
package com.talrera.module.inviteqrcode;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class InviteQRCodePresenter extends IInviteQRCodeMVP.Presenter{
    @Override
    public void getQRCode(String sessionId, String userId) {
        // The third argument is always "1" for this request.
        mModel.getQRCode(sessionId, userId, "1").enqueue(new NetCallback<>(new BaseCallBack<QRCodeBaseInfo>() {
            @Override
            public void onResult(QRCodeBaseInfo info, int what) {
                mView.showQRCode(info, what);
            }
        }));
    }

    @Override
    public void getInviteInfo(String sessionId, String userId) {
        mModel.getInviteInfo(sessionId, userId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<InviteBean>>() {
            @Override
            public void onResult(BaseEntity<InviteBean> inviteBeanBaseEntity, int what) {
                mView.showInvite(inviteBeanBaseEntity, what);
            }
        }));
    }
}
