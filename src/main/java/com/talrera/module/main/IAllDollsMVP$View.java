package com.talrera.module.main;

import com.talrera.bean.DollTypeInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.MvpView;

/**
 * MVP模式中的View
 * <p>
 * 获取数据成功后的Ui展示
 */
public interface IAllDollsMVP$View extends MvpView {
    /**
     * Each callback receives the whole response envelope, so the view checks the result itself.
     */
    void showWaWaData(BaseEntity<MainBaseDolls> mBaseDollsBaseEntity, int type);

    void showWaWaType(BaseEntity<DollTypeInfo> dollTypeInfoBaseEntity, int outType);
}
