/*
 * Serializable row model for a BaseRecyclerViewAdapterHelper multi-type list: getItemType returns
 * the public itemType field, compared with the TYPE_ constants to choose a row layout, while the
 * other public fields carry titles, colours, pictures, jump link and timing for that row.
 */
package com.talrera.module.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ThematicItemEntity implements MultiItemEntity, Serializable {
    /**
     * itemType is a plain public field with no check, so whatever int is set is what the adapter
     * receives as the view type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public static final int TYPE_LIMIT_BUY = 0;
    public static final int TYPE_NEW_GOODS=1;
    public static final int TYPE_BAOJIA_AREA=2;
    public static final int TYPE_FULL_3_PIC=3;
    public static final int TYPE_LEFT_RIGHT_1_PIC=4;
    public static final int TYPE_TOP_BOTTOM_1_PIC=5;
    public static final int TYPE_FULL_1_PIC=6;
    public static final int TYPE_TOPIC_TITLE=6;
    public static final int TYPE_FOUR_ON_SIX_1_PIC=7;
    public int id;
    public int itemType;
    public String thematicTitleUrl;
    public String title;
    public String titleColor;
    public String subtitle;
    public String subtitleColor;
    public int thematicTypes;
    public String thematicTypeId;
    public long spikeTime;
    public String jumpUrl;
    public String bgPic;
    public String banner;
    public int isGoodCover;
    public List<String> coverPicList;
    public int spanSize;
    public String slogen;



}
