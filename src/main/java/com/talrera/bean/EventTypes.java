/*
 * Collects event types as static nested classes. Most are empty, so the class itself is the
 * signal. The rest carry a few public fields set by whoever creates them.
 */
package com.talrera.bean;

import com.talrera.bean.live.LiveRoomBean;

/**
 * des:事件类
 */
public class EventTypes {

    public static class UpdateWifiState {
        public String desc;
    }

    public static class ALPaySuccess {
    }

    public static class UpdateDollDesc {
        public int position;
    }


    public static class SendBajiLog {
    }

    public static class SendGameLog {
        public int logType;
    }


    public static class RequestMyGoldEvent {
    }


    /**
     * time is a long with no unit fixed here.
     */
    public static class UpdateCountDown {
        public long time;

    }

    public static class DissmissProgressDialog {

    }

    public static class ShareGetPath {
        public int shareType;
        public String path;
    }

    /**
     * This event can only be built with a color, since its one constructor takes one and no no-arg
     * constructor exists.
     */
    public static class ChangeStatusBarColor {

        public int color;

        public ChangeStatusBarColor(int color) {
            this.color = color;
        }
    }

    public static class HideHomePageTabHost {
    }


    public static class TabHostAnimationFinish {

    }


    public static class UpdateRankingPage {
    }


    /**
     * Pairs a close flag with the countdown text to show; neither has a default beyond false and
     * null.
     */
    public static class UpdateShanGouCountDown {

        public boolean isClose;
        public String countDownText;

    }

    /**
     * Carries the LiveRoomBean concerned, which is null unless set.
     */
    public static class AudienceClose {
        public LiveRoomBean liveRoomBean;
    }

    public static class ClearOtherLive {
    }


    public static class UpdateSubscriStatuEvent {
        public boolean isSubscrition;
    }


    public static class WaWaJiGuide {
    }


    public static class CancelBaji {
    }


    public static class ClearNavigation {
    }


    public static class LocalPaySuccess {

    }


    public static class AddressBook {

    }


    public static class TopCamera {

    }


    public static class PaySuccessRoomShangou {
    }

    /**
     * Can be built empty, leaving orderId null, or with an orderId.
     */
    public static class WeiXinPaySuccess {
        public String orderId;

        public WeiXinPaySuccess() {

        }


        public WeiXinPaySuccess(String orderId) {
            this.orderId = orderId;
        }
    }

    public static class ShrinkData {
        public String avatar;
        public String roomId;
    }

    public static class GiveUpKeep {
        public int code;
    }

    public static class EarnHeadwearSuccess {

    }


    /**
     * type is a free string; no values are fixed here.
     */
    public static class ShowRankChangeWindow {
        public String type;
    }




}
