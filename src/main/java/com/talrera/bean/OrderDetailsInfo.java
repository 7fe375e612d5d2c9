/*
 * Models an order-detail response of code, msg and a Data payload whose OrderDolls can be
 * shallow-copied with clone. Static helpers turn a status, position or payType into a drawable or
 * display text by indexing fixed tables, and they read no instance state.
 */
package com.talrera.bean;

import androidx.annotation.NonNull;

import com.talrera.fastwawa.R;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsInfo implements Serializable {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Indexes a seven-entry drawable table with status and folds every value of 7 or more onto
     * index 3. For example, 2 picks the third entry and 9 picks the fourth. Unlike
     * getStatusString, 8 is not special-cased here. A negative status throws
     * ArrayIndexOutOfBoundsException. Positions 4 and 5 hold the same resource, as do 3 and 6.
     */
    public static int getStatusIcon(int status) {
        return new int[]{
                R.drawable.l3,
                R.drawable.l4,
                R.drawable.l5,
                R.drawable.l7,
                R.drawable.l2,
                R.drawable.l2,
                R.drawable.l7,
        }[status >= 7 ? 3 : status];
    }

    public static String getStatusString(int status) {
        // This is checked before the table lookup because the clamp below would otherwise send 8
        // to index 3; 7, and anything from 9 up, still land on index 3.
        if (status == 8) {
            return "已取消";
        }
        return new String[]{
                "待发货",
                "待收货",
                "已完成",
                "问题件",
                "已重发",
                "已作废",
                "已取消",
        }[status >= 7 ? 3 : status];
    }

    /**
     * -2 and -1 are handled before the lookup because they are not valid indices. The remaining
     * codes index a thirteen-entry table directly, so only 0 to 12 are accepted and anything else
     * throws ArrayIndexOutOfBoundsException. Both -2 and 0 give the same text.
     */
    public static String getStatusStringDoll(int status) {
        if (status == -2) {
            return "寄存中";
        } else if (status == -1) {
            return "待选款";
        }
        return new String[]{
                "寄存中",
                "待发货",
                "待收货",
                "已收货",
                "已兑换",
                "过期自动兑换",
                "已作废",
                "已过期",
                "问题件",
                "已重发",
                "合成消耗",
                "赠送中",
                "已赠送"
        }[status];
    }


    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        public String addr;
        public int status;
        public String acceptTime;
        public String phone;
        public String sendId;
        public String toname;
        public String logisticsInfo;
        public String controlled;
        public int modifyAddress;
        public int showLogistic;
        public String statusExplain;
        public List<OrderDolls> orderDolls;
        public int payType;
        public int count;
        public double price;
        public String submitId;
        public String reSubmitId;
        public String goodsScore;//可开奖积分
        public String priceStr;
        public String returnPriceStr;
        public int orderType;
        public long sendTime;
        public int goodsType;
        public long addrTime;
        public String sendCode;
        public String sendName;
        public String relatedOrderId;//关联订单id

        public static class OrderDolls implements Serializable, Cloneable {

            public int count;
            public String image;
            public String name;
            public int dollId;
            public long sendTime;
            public int goodsType;
            public List<String> orderIds;
            public int exchangeButton;
            public int storageStatus;

            //售后状态 0-未发起售后
            public int afterSalesStatus;
            public String afterSalesOrderSn = "";
            public int afterSalesFromType;

            @NonNull
            @Override
            public OrderDolls clone() throws CloneNotSupportedException {
                return (OrderDolls) super.clone();
            }
        }
    }

    /**
     * payType picks the table: 1 uses zhifubao, any value of 2 or more uses weiChatItems, and 0 or
     * negatives fall back to defaultItems. position is not clamped, so it must be 0 to 6.
     * hasExchangeCode only alters entries 1 and 2 of zhifubao; for example, payType 1 with
     * position 2 and true returns the exchange-code text.
     */
    public static String getStatusStringInfo(int position, int payType, boolean hasExchangeCode) {

        String[] defaultItems = new String[]{
                "宝贝正在准备中，请留意系统消息",
                "宝贝正在派送中，请保持电话畅通",
                "宝贝已送达，期待再次为您服务",
                "订单状态异常，详情请咨询在线客服",
                "订单异常，已重新发货，请查看新订单",
                "订单已作废，如有问题请联系客服",
                "再去抓一个，把有缘的宝贝带回家"
        };

        String[] zhifubao = new String[]{
                "宝贝正在准备中，请留意系统消息",
                hasExchangeCode ? "兑换码已发放，请在对应平台兑换" : "第三方物流已发货，期待再次为您服务",
                hasExchangeCode ? "兑换码已发放，请在对应平台兑换" : "第三方物流商品已发放至账户，请查收！",
                "订单状态异常，详情请咨询在线客服",
                "订单异常，已重新发货，请查看新订单",
                "订单已作废，如有问题请联系客服",
                "再去抓一个，把有缘的宝贝带回家"
        };

        String[] weiChatItems = new String[]{
                "24小时后到账，请留意系统消息",
                "",
                "商品已发放至账户，请查收！",
                "订单状态异常，详情请咨询在线客服",
                "订单异常，已重新发货，请查看新订单",
                "订单已作废，如有问题请联系客服",
                "再去抓一个，把有缘的宝贝带回家"
        };
        if (payType == 1) {
            return zhifubao[position];
        } else if (payType >= 2) {
            return weiChatItems[position];
        }
        return defaultItems[position];
    }
}
