/*
 * Contract for the invite and QR-code sharing screen, covering invite info, QR images, share
 * notification, paging invited friends, invite SMS and an invitation switch. Two distinct
 * BaseEntity classes are in use: the imported com.talrera.bean one and the fully qualified
 * com.talrera.compose.bean one, so each response and view parameter must be matched by package.
 * The presenter exposes only the QR-code and invite-info requests, each taking a session id and an
 * app name.
 */
package com.talrera.module.inviteqrcode;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.wawaList.InvitationSwitch;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 简述：邀请二维码 MVP接口
 */

public interface IInviteQRCodeMVP {

    interface Model {

        /**
         * Yields the compose BaseEntity, while View.showInvite takes the com.talrera.bean
         * BaseEntity, so the response and the callback parameter are different types.
         */
        @GET ( "userController/myInviteInfo" )
        Call < com.talrera.compose.bean.BaseEntity < InviteBean > > getInviteInfo (@Query ( "sessionId" )String sessionId,
                                                            @Query ( "appname" )String appname);

        /**
         * Returns QRCodeBaseInfo directly, not wrapped in BaseEntity like getInviteInfo.
         */
        @GET ( "userController/myInvitePicture" )
        Call < QRCodeBaseInfo > getQRCode (@Query ( "sessionId" )String sessionId,
                                                    @Query ( "appname" )String appname, @Query ( "isNew" )String isNew);

        /**
         * The query parameters come from the map's entries, so unlike every other call here their
         * names are set by the caller rather than by annotations.
         */
        @GET ( "userController/shareSuccess" )
        Call < BaseEntity < String > > notifyServerShared(@QueryMap Map<String, Object> params);

        @GET ( "chargeController/inviteFriendList" )
        Call< com.talrera.compose.bean.BaseEntity<InvitedGuysBean> > getFriends(@Query ( "start" ) String start,
                                                        @Query ( "pageSize" ) String pageSize,
                                                        @Query ( "sessionId" )String sessionid);

        @GET ( "userController/api/sms/others" )
        Call < BaseEntity< String> > sendInviteSms(@Query ( "sessionId" ) String sessionId,
                                           @Query ( "phone" ) String phone, @Query ( "nick" ) String nick);
        @GET ( "sys/api/invitation_switch" )
        Call < InvitationSwitch> invitation_switch(@Query ( "sessionId" ) String sessionId,
                                                   @Query ( "platform" ) String platform, @Query ( "version" ) String version);

        /**
         * Overloads getQRCode by parameter list: this one sends only platform to a different path
         * and returns QRCodeBaseInfo inside the compose wrapper.
         */
        @GET ( "activity/invite/qrCode" )
        Call < com.talrera.compose.bean.BaseEntity < QRCodeBaseInfo > > getQRCode (@Query ( "platform" ) String platform);
    }

    interface View extends BaseView {

        void showInvite (BaseEntity < InviteBean > baseEntity, int requestId);

        void showQRCode (QRCodeBaseInfo qrCodeBaseInfo, int requestId);
    }

    abstract class Presenter extends BasePresenter < Model, View > {

        public abstract void getQRCode (String sessionId, String appname);

        public abstract void getInviteInfo (String sessionId, String appname);
    }
}
