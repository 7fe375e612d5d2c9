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

    interface InviteQRCodeService {

        @GET ( "userController/myInviteInfo" )
        Call < BaseEntity < InviteBean > > fetchInviteInfo (@Query ( "sessionId" )String sessionId,
                                                            @Query ( "appname" )String appname);

        /**
         * Returns QRCodeBaseInfo directly, not wrapped in BaseEntity like fetchInviteInfo.
         */
        @GET ( "userController/myInvitePicture" )
        Call < QRCodeBaseInfo > fetchInvitePicture (@Query ( "sessionId" )String sessionId,
                                                    @Query ( "appname" )String appname, @Query ( "isNew" )String isNew);

        /**
         * Retrofit throws on a null map, null key or null value in a QueryMap, so callers must
         * drop null entries first.
         */
        @GET ( "userController/shareSuccess" )
        Call < BaseEntity < String > > reportShareSuccess(@QueryMap Map<String, Object> params);

        @GET ( "chargeController/inviteFriendList" )
        Call< BaseEntity<InvitedGuysBean> > fetchInvitedFriends(@Query ( "start" ) String start,
                                                        @Query ( "pageSize" ) String pageSize,
                                                        @Query ( "sessionId" )String sessionid);

        @GET ( "userController/api/sms/others" )
        Call < BaseEntity< String> > sendInviteSms(@Query ( "sessionId" ) String sessionId,
                                           @Query ( "phone" ) String phone, @Query ( "nick" ) String nick);
        @GET ( "sys/api/invitation_switch" )
        Call < InvitationSwitch> fetchInvitationSwitch(@Query ( "sessionId" ) String sessionId,
                                                   @Query ( "platform" ) String platform, @Query ( "version" ) String version);
    }

    interface InviteQRCodeView extends BaseView {

        void showInviteInfo (BaseEntity < InviteBean > baseEntity, int requestId);

        void showInvitePicture (QRCodeBaseInfo qrCodeBaseInfo, int requestId);
    }

    abstract class Presenter extends BasePresenter < InviteQRCodeService, InviteQRCodeView > {

    }
}
