/*
 * Holds a list of catch records, each a nested FloatingGameRecordDtoVo whose public fields are
 * read and written directly.
 */
package com.talrera.bean.shop;

import java.util.List;

public class ShopLuckBagCatchRecordVo {

    public List<FloatingGameRecordDtoVo> list;

    public static class FloatingGameRecordDtoVo {
        public int buyGoodsType;
        public long dollId;
        private String memberHeadwear;
        /**
         * Unlike the other strings here, dollName and icon start empty, not null.
         */
        public String dollName = "";
        public String icon = "";
        public String machineId;
        public String nick;

        public String gradeIcon;
        public int result;
        public long roomId;
        public long startTime;
        public int type;
        public int catchType; // 0机器人，1真人，客人都客为真人，不为0即为真人

        public String avatar;
    }
}
