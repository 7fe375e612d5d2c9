/*
 * Serializable snapshot of the room a player enters. RoomInfo holds the room settings, RoomUser
 * holds the user's game state, RoomGamers holds the current player, and flags record how the entry
 * came about. isGaming uses these to decide whether the player is already in a game. RoomInfo
 * derives its mix-doll display choices from isMix, roomAutoSelect and roomSupportSelect.
 */
package com.talrera.bean.others;

import android.text.TextUtils;

import com.talrera.bean.wawaji.BasicRewardEntity;

import java.io.Serializable;

public class EnterRoomInfo implements Serializable {

    public int fromType;//来源客户端 1(isforceback)测试 0(not forceback)正常

    public boolean isFromCatch;//true从抓取界面回来的 false正常进入房间

    public boolean autoStart;//是否不观看直接游戏

    public RoomInfo roomInfo;

    public RoomGamers gamers;

    public RoomUser user;

    /**
     * When autoStart is set the result is true without reading user. Otherwise user must be
     * non-null, and only status 3, 4 or 5 counts as gaming, so status 2 or 6 gives false.
     */
    public boolean isGaming() {
        boolean gaming;
        if (autoStart) {
            gaming = true;
        } else {
            gaming = ((user.status > 2) && (user.status < 6));
        }

        return gaming;
    }

    public static class RoomUser implements Serializable {

        public String flow;

        public int status;

        public int leftTime;

        public String orderId;

        public String amount;// 充值一次的费用

        public String silverCoin;// 当前用户的游戏金额 金币数量

        public int subscribeRank;

        public int subscribeNum;

        public BasicRewardEntity guaranteed;

        public int reviveAmount;//复活时的充值价格

        public int holdMachineType;//1----表示dollId持有机器霸机场次，0表示无

        //禁言
        public boolean muted;

    }

    public static class RoomInfo implements Serializable {

        /**
         * 直播房间号
         */
        public String roomId;

        public String dollId;

        /**
         * 娃娃机id
         */
        public String machineId;

        public String icon;

        public String name;

        /**
         * 娃娃图片
         */
        public String dollCover;

        /**
         * 视频区分：1视频地址，2rtmp
         */
        public int videoType;

        /**
         * 视频、rtmp地址 或 腾讯视频的id
         */
        public String sid1;

        /**
         * 视频只支持1一个
         */
        public String sid2;

        public String tencentAppId;

        public String tencentSign;//腾讯云拉流sign

        /**
         * 撞击力度
         */
        public int shakePaws;

        /**
         * 抓取类型 1-游戏币游戏 2-钻石购票
         */
        public int catchType;

        //币的类型 1-----金币 2---比亚币 3----票
        public int coinType;

        //移动客户端web检测本间间是否支持切换摄像头。1-----支持
        public int cameraSwitch;

        //是否正在游戏 1代表正在游戏 0代表空闲
        public int isGrab;

        //本房间的编号
        public String gameSid;

        /** 是否禁言 true 禁言 false 不禁言 */
        public boolean shutUp;

        //可使用的钻石券的数量
        public int dayTrialNum;

        //当前可用报错券数量
        public int trialLimitNum;

        //钻石抓的方式 1-时长 2-次数
        public int dollType;

        public String price;//钻石抓取价格

        public String score;//直播分享分数

        public String clickNum;

        public String chargeIcon;

        public String errorMsg;

        public String machineType;//calltag

        public int callLimitTime;//机器呼叫等待限制时长

        public int callLeftTime;//机器呼叫剩余时长

        public String fullBottomImg;//全屏状态下，底部展示的图片

        public int currentTradingValue;

        public int hitAward;//0是币 1是比亚币

        public int roomAutoSelect;//1自动转至选发货空间

        public String resetTip;//文案提示

        public String welfareTip;//文案提示

        public String userAddrNotice;//返回地址通知

        public int consecutiveCount;//连续挑战次数

        public int welfarePutDoll;//福利挑战

        public int roomFirstCatchShareAwardNumber;

        public int totalTradingValue;

        public int shareNumber;//分享有奖次数

        public boolean canCollect;//是否可收藏

        public int isMix;// 是否为混宝机 0-> 否 1-> 是

        public boolean collectionDoll;//收藏娃娃

        public String mixDollNum;//混宝数量提示

        public int postageNum;

        public int isPutDoll;

        public int shareFreePlay;

        public int roomSupportSelect;//1： 房间可以自由选择合发货和单独发货 0， 自由选择置灰。

        /**
         * Kept private so that reads go through the getter, which turns a null into an empty
         * string.
         */
        private String guaranteedDisplayPosition;//保底相关位置提示，对应value："", buttomTip：大厅底部，gameTip：游戏页，

        /**
         * Boxed, so it stays null when no value is set, unlike the int fields, which fall back to
         * 0.
         */
        public Integer crawPosition;//老版本抓取相关提示，对应value：1,2,3,4 对齐 left，center,right,margin

        public int vipPrice;//VIP价格，0时隐藏VIP相关

        public void setGuaranteedDisplayPosition(String guaranteedDisplayPosition) {
            this.guaranteedDisplayPosition = guaranteedDisplayPosition;
        }

        /**
         * Returns the stored value, or an empty string when it is null or has length zero, so
         * callers can compare it without a null check.
         */
        public String getGuaranteedDisplayPosition(){
            return TextUtils.isEmpty(guaranteedDisplayPosition) ? "" : guaranteedDisplayPosition;
        }

        /**
         * True only for a mix machine (isMix 1) whose roomAutoSelect is 0; roomSupportSelect plays
         * no part here, unlike in isMixDoll.
         */
        public boolean isShowMixDollGuide() {
            return isMix == 1 && roomAutoSelect == 0;
        }

        /**
         * Also true for a mix machine that auto-selects when roomSupportSelect is 1. For example,
         * isMix 1, roomAutoSelect 1 and roomSupportSelect 1 give true here but false from
         * isShowMixDollGuide. Any isMix other than 1 gives false.
         */
        public boolean isMixDoll() {
            return isMix == 1
                    && (roomAutoSelect == 0
                    || roomSupportSelect == 1);
        }
    }

    public static class RoomGamers implements Serializable {
        public String nick;
        public String avatar;
        public String username;
        //头衔
        public String pendantImg;
    }


}
