package com.talrera.bean.wawaji;

public class AdLiteral {
    public static final String app ="lm";

    public static final int Home = -1;

    /*广告位*/
    public enum Position {
        //房间列表
        Room,
        //充值
        Charge,
        //优惠卷
        Coupon,
        //成功邀请 福利
        Invite,
        //抓取记录
        CatchRecord,
        //申诉记录
        AppealRecord,
        //积分兑换
        ConvertPoint,
        //订单详情
        OrderDetail,
        //我的趴便，首页
        Person,
    }

    /*场景*/
    public enum Scene {
        //列表
        None,
        //页面
        Page,
        //失败（房间）
        CatchFail,
    }
}
