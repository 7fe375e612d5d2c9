/*
 * Contract for changing the avatar: one Retrofit call sends the session id and the new avatar
 * value and returns a bare BaseBean, while the Presenter declares no methods and binds Object as
 * its view type.
 */
package com.talrera.module.myinfo.personalinfo;

import com.talrera.bean.BaseBean;
import com.talrera.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：修改个人信息 MVP接口
 */
public interface IPersonalInfoMVP {

    interface Model {

        @GET ( "userController/modifyAvatar" )
        Call < BaseBean > changeHead (@Query ( "sessionId" ) String sessionId, @Query ( "avatar" ) String avatar);
    }

    abstract class Presenter extends BasePresenter < Model, Object > {

    }
}
