/*
 * Sends each main-screen request through the model, enqueues the returned call, and hands the
 * result to the view. Both mModel and mView come from the base presenter and are cast on every
 * use. Banner, doll list and doll type results go through a NetCallback that wraps a BaseCallBack
 * (onResult). Home page, red packet and sign results use a Tcallback (onCallback) directly. Only
 * getHomePageData filters the result before the view sees it.
 */
package com.talrera.module.main;

import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.MainTopicInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class MainPresenter extends IMainMVP.Presenter {

    @Override
    public void getBanner() {
        ((IMainMVP.Model) mModel).getBanner().enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<BannerBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<BannerBaseInfo> baseInfo, int code) {
                ((IMainMVP.View) mView).showBanner(baseInfo, code);
            }
        }));
    }

    @Override
    public void getHomePageData() {
        ((IMainMVP.Model) mModel).getHomePageData().enqueue(new Tcallback<BaseEntity<MainTopicInfo>>() {
            @Override
            public void onCallback(BaseEntity<MainTopicInfo> t, int code) {
                // The view is updated only when the code is 200 and both the entity and its data
                // are non-null; any other result is dropped and the view gets no call.
                if (code == 200 && t != null && t.data != null) {
                    ((IMainMVP.View) mView).showThematicData(t.data.getThematicList());
                }
            }
        });
    }

    @Override
    public void getWaWaData(String dollType, int pageIndex, int pageSize, String wawaName) {
        ((IMainMVP.Model) mModel).getWaWaData(pageIndex, pageSize, wawaName)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainBaseDolls>>() {
            @Override
            public void onResult(BaseEntity<MainBaseDolls> t, int status) {
                ((IMainMVP.View) mView).showWaWaData(t, status);
            }
        }));
    }

    /**
     * Reads the session id from App.myAccount.data, so the account and its data must already be
     * set before this is called, or this throws a NullPointerException.
     */
    @Override
    public void getWaWaType() {
        ((IMainMVP.Model) mModel).getWaWaType(App.myAccount.data.sessionId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollTypeInfo>>() {
            @Override
            public void onResult(BaseEntity<DollTypeInfo> t, int code) {
                ((IMainMVP.View) mView).showWaWaType(t, code);
            }
        }));
    }

    @Override
    public void openRedPacket(String packetId) {
        ((IMainMVP.Model) mModel).openRedPacket(packetId).enqueue(new Tcallback<BaseEntity<String>>() {
            // The status code is not passed on, so the view has to judge the outcome from the
            // entity alone.
            @Override
            public void onCallback(BaseEntity<String> tBaseEntity, int code) {
                ((IMainMVP.View) mView).showOpenRedPacket(tBaseEntity);
            }
        });
    }

    @Override
    public void signNewReward(String accountId, String month, String signType) {
        ((IMainMVP.Model) mModel).signNewReward(accountId, month, "2", signType).enqueue(new Tcallback<BaseEntity<SignCompleteInfo>>() {
            @Override
            public void onCallback(BaseEntity<SignCompleteInfo> t, int code) {
                ((IMainMVP.View) mView).showNewSignReward(t);
            }
        });
    }

    @Override
    public void signReward(String accountId, String month) {
        ((IMainMVP.Model) mModel).signReward(accountId, month, "2").enqueue(new Tcallback<BaseEntity<LoginSignInfo>>() {
            @Override
            public void onCallback(BaseEntity<LoginSignInfo> t, int code) {
                ((IMainMVP.View) mView).showSignReward(t);
            }
        });
    }
}
