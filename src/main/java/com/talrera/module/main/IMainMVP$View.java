package com.talrera.module.main;

import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.MainTopicInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.MvpView;

import java.util.List;

/**
 * MVP模式中的View
 * <p>
 * 获取数据成功后的Ui展示
 */
public interface IMainMVP$View extends MvpView {
    /**
     * The thematic callback gets an unwrapped list; the other callbacks get the full envelope and
     * must check it.
     */
    void showThematicData(List<MainTopicInfo.ThematicList> mBaseDollsBaseEntity);
    void showWaWaData(BaseEntity<MainBaseDolls> mBaseDollsBaseEntity, int type);

    void showWaWaType(BaseEntity<DollTypeInfo> dollTypeInfoBaseEntity, int outType);

    void showBanner(BaseEntity<BannerBaseInfo> mainBaseDolls, int type);

    void showSignReward(BaseEntity<LoginSignInfo> bannerBase);

    void showNewSignReward(BaseEntity<SignCompleteInfo> bannerBase);

    void showOpenRedPacket(BaseEntity<String> bannerBase);

}
