/*
 * Contract for the invitation-code input screen, built on two Retrofit calls keyed by the session
 * id: one queries invitation data and the other submits a code. handleResult takes the same
 * BaseBean type the submit call returns, and the view also declares handleAlreadyInput and
 * hideLoading for the presenter to drive.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import com.talrera.bean.BaseBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：填写邀请码 MVP结构
 */

public interface IInputInvitationCodeMVP {

    interface Model {

        @GET ( "chargeController/queryInvitation" )
        Call < BaseEntity < InvitationEntity > > queryInvitation (@Query ( "sessionId" )String sessionId);

        /**
         * Returns a bare BaseBean rather than a BaseEntity wrapper like queryInvitation.
         */
        @GET ( "chargeController/invitation" )
        Call < BaseBean > inputInvitationCode (@Query ( "sessionId" ) String sessionId,
                                                @Query ( "inviteCode" ) String inviteCode);
    }

    interface View extends BaseView {

        void handleResult (BaseBean baseBean);

        void handleAlreadyInput (boolean isAlreadyInput);

        void hideLoading ();
    }

    abstract class Presenter extends BasePresenter < Model, View > {

        public abstract void inputInvitationCode (String sessionId, String invitationCode);

        public abstract void queryInvitaion (String sessionId);
    }
}
