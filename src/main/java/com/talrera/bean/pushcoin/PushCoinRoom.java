/*
 * Serializable snapshot of one room: room info with the current player, the list of appeal
 * choices, and the calling user's own state. Every nested type implements Serializable too. Java
 * serialization of the outer object needs this, because it reaches each of them through a
 * non-transient field.
 */
package com.talrera.bean.pushcoin;

import java.io.Serializable;
import java.util.List;

/**
 * 房间信息bean
 */
public class PushCoinRoom implements Serializable {

    public static class Player implements Serializable {
        public String userId;
        public String nick;
        public String avatar;// 头像
        public String headWearImage;//形象

        public Player() {
        }

        /**
         * Arguments go in the order user id, nickname, avatar, head-wear image, matching the field
         * order.
         */
        public Player(String pUserId, String pNickName, String pAvatar, String pHeadWearImage) {
            this.userId = pUserId;
            this.nick = pNickName;
            this.avatar = pAvatar;
            this.headWearImage = pHeadWearImage;
        }
    }

    public static class RoomInfo implements Serializable {
        public String id;
        public String machineType;// 机台类型
        public String roomName;// 房间名称
        public String machine_id; //机器号
        public int status;// 房间状态
        public int price;// 每局游戏币
        public Player gameUserInfo;// 正在游戏的用户信息
        public String game_sid;//正在游戏的sid
        public String sid1;
    }

    public static class SelfEntity implements Serializable {
        public int gameLeftTime;
        public int amount;// 游戏币
        public boolean played;// 是否玩过
        public long gameFlow;
        public long coinGamePoint;
        public String headWearImage;//形象
    }

    public static class AppealInfo implements Serializable {
        public String appealId;//申诉问题Id
        public String problemName;//申诉问题Name
        /**
         * False by default; because it is public it can also be changed directly, without
         * setSelected.
         */
        public boolean selected;


        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public PushCoinRoom.RoomInfo roomInfo;//房间信息
    public List<AppealInfo> appeals;//申诉列表
    public PushCoinRoom.SelfEntity self;//用户信息
}
