/*
 * Sends the two invitation requests through the model and hands the results to the view. Both
 * callbacks hide the loading indicator first, then drop a failed answer without telling the view
 * anything else.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import com.talrera.bean.BaseBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class InputInvitationCodePresenter extends IInputInvitationCodeMVP.Presenter {
    @Override
    public void inputInvitationCode(String sessionId, String invitationCode) {
        mModel.inputInvitationCode(sessionId,invitationCode).enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
            @Override
            public void onResult(BaseBean entity, int stateCode) {
                mView.hideLoading();
                // A null body or a non-200 HTTP state ends here, so the view only learns that
                // loading stopped.
                if (entity == null || stateCode != 200) {
                    return;
                }

                mView.handleResult(entity);

            }
        }));
    }

    @Override
    public void queryInvitaion(String sessionId) {
        mModel.queryInvitation(sessionId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<InvitationEntity>>() {
            @Override
            public void onResult(BaseEntity<InvitationEntity> entity, int stateCode) {
                mView.hideLoading();
                // This check uses the body's own code field, not the HTTP stateCode the other
                // request checks.
                if (entity == null || entity.code != 200) {
                    return;
                }
                // Only a value of 1 counts as entered; any other value, including 0, asks for
                // input.
                Boolean isAlreadyInput = entity.data.invited == 1;
                mView.handleAlreadyInput(isAlreadyInput);
            }
        }));
    }
}
