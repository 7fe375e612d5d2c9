/*
 * Room and self state for the halloween game. Room lists its seats and prices, and SelfEntity
 * holds the user's amount, head-wear image and current PlayingInfo.
 */
package com.talrera.bean.halloween;

import java.util.List;

public class HalloweenEntity {
    public Room roomInfo;
    public SelfEntity self;

    public static class Room {
        public String id;
        public String roomName;
        public String machineId;
        public String sid1;
        public String gameSid;
        public String price;
        public String continuePrice;
        public List<HalloweenSeat> seatList;
    }

    public static class SelfEntity {
        public PlayingInfo userPlayer;
        public Integer amount;
        public String headWearImage;
    }

    public static class PlayingInfo {
        //当前是第几位
        public int currentSeat;
        //游戏结束剩余时间
        public int gameLeftTime;
        //是否是游戏结算中(0:未结算;1:结算中)
        public int isEnding;
        //游戏会话
        public long gameFlow;

        /**
         * Only isEnding == 1 counts as settling; 0 and any other value read as not settling.
         */
        public boolean isBalancing() {
            return isEnding == 1;
        }
    }
}
