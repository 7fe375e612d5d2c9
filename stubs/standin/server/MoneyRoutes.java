// Stand-in game server (not app code): HTTP handlers of coins, purchases, payment (every payment
// order stays unpaid), coupons, VIP, cash wallet.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static standin.server.Api.arr;
import static standin.server.Api.o;

/**
 * Payment: each create-order path registers an order (orderId / orderNum) with status 0 and
 * answers the channel fields empty, so no pay SDK can complete it (a cloud-pay order, payType 22,
 * gets the stand-in's own page of the order as payUrl, where nothing pays); each query path answers
 * status 0 (not paid). The one exception is a postage order that costs no money: free postage
 * (enough dolls), a postage coupon, or postage paid with coins; it is settled at once (status 1)
 * and its shipping order is made.
 */
final class MoneyRoutes {

    private final Api api;
    private final State st;
    private final DollRoutes dolls;

    MoneyRoutes(Api api) {
        this.api = api;
        this.st = api.st;
        this.dolls = new DollRoutes(api);
    }

    void register() {
        Api.Handler amount = r -> Reply.ok(o("amount", String.valueOf(st.coins(r.user)), "coin", st.coins(r.user),
                "cash", State.dbl(r.user, "cash"), "credit", State.num(r.user, "credit"), "invitingAwards", 0));
        api.on("charge/userCharge/myAmount", amount);
        api.on("amountController/myAmount", amount);
        Api.Handler items = r -> {
            List<JsonObject> coins = new ArrayList<>();
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject p : st.where("purchaseItems", "productId", null)) {
                (State.num(p, "chargeType") == 1 ? cards : coins).add(p.deepCopy());
            }
            if (r.has("otherpay")) return Reply.ok(arr(coins));
            return Reply.ok(o("list", arr(coins), "cardList", arr(cards), "activityList", new JsonArray(), "alipayAct", 0,
                    "alipayActText", "", "unionPayActText", "",
                    "commonList", arr(coins), "cardInfo", arr(cards), "cardType", "0"));
        };
        api.on("charge/purchaseItem/purchaseItem", items);
        api.on("amountController/purchaseItem", items);
        api.on("amountController/cardItem", items);
        api.on("charge/purchaseItem/byChargeType", r -> {
            int type = r.i("chargeType", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.where("purchaseItems", "productId", null)) if (State.num(p, "chargeType") == type) list.add(p.deepCopy());
            return Reply.ok(o("list", arr(list), "cardList", arr(list)));
        });
        api.on("charge/purchaseItem/fastPurchaseItem", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : st.where("purchaseItems", "chargeType", "0")) list.add(p.deepCopy());
            JsonObject fast = o("amountPrice", list, "amountPrice1", list.size() > 0 ? list.get(0) : null,
                    "amountPrice2", list.size() > 1 ? list.get(1) : null, "noticeImg", "", "pic", "");
            return Reply.ok(o("fastAmountPriceVo", fast));
        });
        Api.Handler hold = r -> Reply.ok(o("list", st.table("holdMachineItems").deepCopy()));
        api.on("charge/purchaseItem/holdMachineItem", hold);
        api.on("amountController/holdMachineItem", hold);
        api.on("charge/purchaseItem/smallHoldMachineItem", r -> {
            JsonArray h = st.table("holdMachineItems");
            // the seed's first hold item (type 1: the novice offer), held as long as the machine holds a lost round
            return Reply.ok(h.size() == 0 ? new JsonObject() : o("productId", State.str(h.get(0).getAsJsonObject(), "productId"),
                    "type", State.num(h.get(0).getAsJsonObject(), "type"), "holdMachineTime", ImServer.HOLD_SECONDS, "isEndTime", false));
        });
        api.on("amountController/amountPriceInfo", r -> {
            JsonObject p = product(r.p("id"));
            if (p == null) return Reply.missing("id");
            return Reply.ok(o("productId", State.str(p, "productId"), "productType", "0", "rmb", State.dbl(p, "rmb"),
                    "zfbAward", 0, "defaultPayType", 0));
        });
        api.on("amountController/vipItem", r -> {
            JsonArray vips = st.table("vipItems");
            return vips.size() == 0 ? Reply.none() : Reply.ok(vips.get(0).deepCopy());
        });
        Api.Handler chargeCoupons = r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : st.where("coupons", "userId", r.uid())) {
                if (State.num(c, "type") == 1 && State.num(c, "status") == 0) list.add(couponView(c));
            }
            return Reply.ok(o("chargeCoupon", list, "list", list.deepCopy()));
        };
        api.on("charge/coupon/chargeCoupon", chargeCoupons);
        api.on("amountController/chargeCoupon", chargeCoupons);
        api.on("charge/coupon/couponNum", r -> {
            // per state: 0 usable (nouse), 1 used, 2 expired
            int[] n = new int[3];
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject c : st.where("coupons", "userId", r.uid())) {
                int s = endTime(c) < now && State.num(c, "status") == 0 ? 2 : State.num(c, "status");
                if (s >= 0 && s < 3) n[s]++;
            }
            return Reply.ok(o("count", n[0], "num", n[0], "couponNum", n[0], "nouse", n[0], "used", n[1], "expire", n[2]));
        });
        api.on("charge/coupon/userCouponList", r -> {
            // type: 0 / "nouse" usable, 1 / "used" used, 2 / "expire" expired
            String t = r.p("type", "0");
            int type = "nouse".equals(t) ? 0 : "used".equals(t) ? 1 : "expire".equals(t) ? 2 : r.i("type", 0);
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("coupons", "userId", r.uid())) {
                boolean expired = endTime(c) < now;
                int s = expired && State.num(c, "status") == 0 ? 2 : State.num(c, "status");
                if (s == type) {
                    JsonObject v = couponView(c);
                    v.addProperty("status", s);
                    list.add(v);
                }
            }
            int size = r.i("pageSize", 20);
            int from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
            return Reply.ok(o("list", Api.slice(list, from, size), "more", from + size < list.size(), "count", list.size()));
        });
        api.on("charge/userCharge/bill", r -> {
            List<JsonObject> list = bill(r.user);
            int size = r.i("pageSize", 20);
            int from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
            return Reply.ok(o("list", Api.slice(list, from, size), "more", from + size < list.size()));
        });
        // H5 pages opened as AppConfig.H5URL + "/view?name=<page>" (StandInServer writes them as HTML): the bill
        // page record.html lists the user's bill
        api.on("view", r -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + r.p("name", "")
                    + "</title></head><body>");
            if ("record.html".equals(r.p("name"))) {
                for (JsonObject b : bill(r.user)) html.append("<p>").append(State.str(b, "title")).append(" ").append(State.str(b, "number")).append("</p>");
            }
            // pay.html: the cloud-pay page of one of the user's orders (payUrl); nothing on it pays
            JsonObject po = "pay.html".equals(r.p("name")) ? st.payOrders.get(r.p("orderId", "")) : null;
            if (po != null && r.uid().equals(State.str(po, "userId"))) {
                html.append("<p>").append(State.str(po, "orderId")).append("</p><p>").append(State.str(po, "rmb")).append("</p><p>")
                        .append(State.num(po, "status") == 0 ? "not paid" : "paid").append("</p>");
            }
            return Reply.rawBody(new JsonPrimitive(html.append("</body></html>").toString()));
        });
        api.on("charge/userCharge/wechatConfig", r -> Reply.ok(new JsonObject()));
        api.on("charge/userCharge/payFeedbackError", r -> Reply.ok(new JsonObject()));
        api.on("activity/task/payTask", r -> {
            // first-recharge task of the seed: open (status 0) until the user has a paid coin order
            boolean paid = false;
            for (JsonObject p : st.payOrders.values()) {
                if (r.uid().equals(State.str(p, "userId")) && "0".equals(State.str(p, "productType")) && State.num(p, "status") == 1) paid = true;
            }
            JsonObject v = st.obj("payTask").deepCopy();
            v.addProperty("status", paid ? 1 : 0);
            v.addProperty("isRecharged", paid);
            return Reply.ok(v);
        });
        api.on("activity/task/finishPayTask", r -> Reply.ok(o("status", 0)));
        api.on("activity/task/promoteTask", r -> Reply.ok(new JsonObject()));
        api.on("activity/task/turntableActivity", r -> Reply.ok(new JsonObject()));

        // ---- orders (unpaid)
        for (String p : new String[]{"pay/createOrderV2", "pay/createPay", "wx/unifiedorder", "alipay/createOrder",
                "huawei/createOrder", "huawei/payPreOrder", "order/holdMachineCreateOrder", "alipay/secKillCreateOrder",
                "wx/secKillUnifiedorder", "huawei/secKillCreateOrder", "pay/index"}) {
            api.on(p, this::createOrder);
        }
        for (String p : new String[]{"pay/queryOrderV2", "wx/queryOrder", "order/holdMachineQueryOrder",
                "amountController/queryProductOrder", "chargeController/selectPostageOrder"}) {
            api.on(p, this::queryOrder);
        }
        // the purchase token cannot be checked with Huawei here: the order keeps the tries and stays unpaid
        api.pub("huawei/huaweiVerify", r -> {
            JsonObject order = r.p("orderNo") == null ? null : st.payOrders.get(r.p("orderNo"));
            if (order != null) {
                order.addProperty("verifyTries", State.num(order, "verifyTries") + 1);
                order.addProperty("purchaseToken", r.p("purchaseToken", ""));
            }
            return Reply.fail(Reply.BAD_FIELD, "purchase not verified");
        });

        // ---- cash wallet: 1 yuan converts to 10 coins; withdrawal needs a bound Alipay account
        api.on("amountController/api/user/rmb", r -> Reply.ok(o("rmb", State.dbl(r.user, "cash"), "acount", 0)));
        api.on("sys/api/redpackage/cash", r -> {
            JsonArray list = new JsonArray();
            for (int v : new int[]{1, 5, 10}) list.add(o("rmb", v, "amount", v, "id", v));
            return Reply.ok(list);
        });
        api.on("sys/api/tocoin/items", r -> {
            JsonArray list = new JsonArray();
            for (int v : new int[]{1, 5, 10}) list.add(o("rmb", v, "count", v, "coin", v * 10, "amount", v * 10, "id", v));
            return Reply.ok(list);
        });
        api.on("amountController/api/convertCoins", r -> {
            int count = r.i("count", 0);
            if (count <= 0) return Reply.missing("count");
            double cash = State.dbl(r.user, "cash");
            if (cash < count) return Reply.fail(Reply.BAD_FIELD, "not enough cash");
            r.user.addProperty("cash", cash - count);
            st.addCoins(r.user, count * 10);
            cashFlow(r.user, count, 2, 2);
            return Reply.ok(o("rmb", cash - count, "acount", st.coins(r.user)));
        });
        api.on("amountController/api/withDrawBywx", r -> {
            double rmb = State.dbl(o("v", r.p("rmb")), "v");
            if (rmb <= 0) return Reply.missing("rmb");
            if (!r.user.has("alipayAccount")) return Reply.fail(Reply.BAD_FIELD, "no alipay account bound");
            double cash = State.dbl(r.user, "cash");
            if (cash < rmb) return Reply.fail(Reply.BAD_FIELD, "not enough cash");
            r.user.addProperty("cash", cash - rmb);
            cashFlow(r.user, rmb, 1, 0);
            return Reply.ok(o("rmb", cash - rmb, "acount", 0));
        });
        // not bound: no data, which the wallet reads as "bind an account first"
        api.on("sys/api/isbindingalipay", r -> r.user.has("alipayAccount")
                ? Reply.ok(r.user.getAsJsonObject("alipayAccount").deepCopy()) : Reply.none());
        api.on("sys/api/bindingAlipay", r -> {
            if (Req.empty(r.p("alipayacount"))) return Reply.missing("alipayacount");
            if (Req.empty(r.p("alipayname"))) return Reply.missing("alipayname");
            r.user.add("alipayAccount", o("alipay", r.p("alipayacount"), "account", r.p("alipayacount"), "alipayacount", r.p("alipayacount"),
                    "name", r.p("alipayname"), "alipayname", r.p("alipayname"), "isBind", true));
            return Reply.done();
        });
        api.on("amountController/api/withdrawflow", r -> {
            List<JsonObject> flow = new ArrayList<>();
            if (r.user.has("cashFlow")) for (JsonElement e : r.user.getAsJsonArray("cashFlow")) flow.add(0, e.getAsJsonObject());
            int size = r.i("pagecount", 20);
            int from = (Math.max(1, r.i("pagebegin", 1)) - 1) * size;
            return Reply.ok(o("list", Api.slice(flow, from, size), "more", from + size < flow.size()));
        });
        // pay-for-me history: who paid coins for the user (seed table otherPays), newest first
        api.on("amountController/api/otherpayhistory", r -> {
            List<JsonObject> list = st.where("otherPays", "userId", r.uid());
            list.sort((a, b) -> Long.compare((long) State.dbl(b, "date"), (long) State.dbl(a, "date")));
            int size = r.i("pageSize", 15);
            int from = (Math.max(1, r.i("page", 1)) - 1) * size;
            return Reply.ok(o("record", Api.slice(list, from, size), "more", from + size < list.size()));
        });
        api.on("amountController/myGold", r -> Reply.ok(o("gold", State.num(r.user, "gold"), "amount", st.coins(r.user))));
        api.on("amountController/ChangeGoldToAmount", r -> Reply.fail(Reply.BAD_FIELD, "no gold to convert"));
    }

    /**
     * A coupon as the app's beans read it: id is the record, type a text ("charge" 1, "express" 2), condition in
     * cents (the seed's useCondition is in yuan), award / extra the coins it adds (the seed's discount).
     */
    private static JsonObject couponView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("id", c.get("couponRecordId"));
        v.addProperty("type", State.num(c, "type") == 1 ? "charge" : "express");
        v.addProperty("condition", Math.round(State.dbl(c, "useCondition") * 100));
        v.addProperty("award", State.num(c, "discount"));
        v.addProperty("extra", State.num(c, "discount"));
        v.add("start", c.get("startTime"));
        v.add("end", c.get("endTime"));
        return v;
    }

    /**
     * The user's coin changes, newest first (BillsBean: number is the coin change, time in seconds): paid orders
     * that moved coins (postage paid with coins), coins friends paid for the user, cash converted to coins.
     */
    private List<JsonObject> bill(JsonObject user) {
        String uid = State.str(user, "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : st.payOrders.values()) {
            if (uid.equals(State.str(p, "userId")) && State.num(p, "status") == 1 && State.num(p, "coins") != 0) {
                list.add(o("title", "2".equals(State.str(p, "productType")) ? "Postage" : State.str(p, "productId"),
                        "number", String.valueOf(State.num(p, "coins")), "time", State.str(p, "time")));
            }
        }
        for (JsonObject f : st.where("otherPays", "userId", uid)) {
            list.add(o("title", State.str(f, "nick"), "number", State.str(f, "coin"), "time", String.valueOf((long) State.dbl(f, "date") / 1000)));
        }
        if (user.has("cashFlow")) for (JsonElement e : user.getAsJsonArray("cashFlow")) {
            JsonObject f = e.getAsJsonObject();
            if (State.num(f, "type") == 2) {
                list.add(o("title", "Cash", "number", String.valueOf(Math.round(State.dbl(f, "cash") * 10)), "time", State.str(f, "dateline")));
            }
        }
        list.sort((a, b) -> Long.compare(Long.parseLong(State.str(b, "time")), Long.parseLong(State.str(a, "time"))));
        return list;
    }

    /** Seconds; coupon end times (e.g. 4102444800) pass the int range. */
    private static long endTime(JsonObject c) {
        String v = State.str(c, "endTime");
        try {
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject product(String id) {
        if (id == null) return null;
        JsonObject p = st.find("purchaseItems", "productId", id);
        if (p == null) p = st.find("holdMachineItems", "productId", id);
        if (p == null) p = st.find("vipItems", "vip_id", id);
        return p;
    }

    private Reply createOrder(Req r) {
        String type = r.p("productType", r.path.startsWith("order/holdMachine") ? "3" : "0");
        String orderId = st.newId("PO");
        JsonObject order = o("orderId", orderId, "orderNum", orderId, "userId", r.uid(), "productType", type,
                "payType", r.p("payType", ""), "status", 0, "time", System.currentTimeMillis() / 1000);
        if ("2".equals(type)) {
            List<String> ids = DollRoutes.ids(r.p("orderIdList"));
            ids.addAll(DollRoutes.ids(r.p("activityOrderIdList")));
            if (ids.isEmpty()) return Reply.missing("orderIdList");
            if (Req.empty(r.p("addressId"))) return Reply.missing("addressId");
            int how = dolls.postageType(r.user, ids.size(), r.p("couponRecordId"), r.p("productId"));
            int price = State.num(dolls.express(r.p("productId")), "price");
            order.addProperty("rmb", how == 3 ? String.valueOf(price) : "0");
            order.addProperty("productId", r.p("productId", ""));
            if (how != 3) {
                JsonObject ship = dolls.createOrder(r.user, ids, r.p("addressId"), null);
                if (ship == null) return Reply.fail(Reply.BAD_FIELD, "dolls cannot be shipped");
                ship.addProperty("postageId", r.p("productId", ""));
                if (how == 2) {
                    JsonObject c = st.find("coupons", "couponRecordId", r.p("couponRecordId"));
                    c.addProperty("status", 1);
                } else if (how == 1) {
                    st.addCoins(r.user, -price);
                    ship.addProperty("coinPostage", price);
                    order.addProperty("coins", -price);
                }
                order.addProperty("status", 1);
                order.addProperty("submitId", State.str(ship, "submitId"));
            } else {
                order.add("catchIds", State.strings(ids));
                order.addProperty("addressId", r.p("addressId"));
            }
        } else {
            String pid = r.p("productId", r.p("vipId", r.p("banner_id", r.p("seckill_id"))));
            if (Req.empty(pid)) return Reply.missing("productId");
            JsonObject p = product(pid);
            if (p == null && !"4".equals(type) && !"8".equals(type)) return Reply.fail(Reply.BAD_FIELD, "no such product");
            order.addProperty("productId", pid);
            String bag = "8".equals(type) ? ShopRoutes.bagPrice(st, pid, r.i("buyNum", 1)) : null;
            String coupon = r.p("couponRecordId", r.p("couponId"));
            JsonObject c = bag == null || Req.empty(coupon) ? null : st.find("coupons", "couponRecordId", coupon);
            if (c != null && r.uid().equals(State.str(c, "userId")) && State.num(c, "status") == 0
                    && couponView(c).get("condition").getAsLong() <= new java.math.BigDecimal(bag).movePointRight(2).longValue()) {
                // the shop's pay dialog takes the coupon's award (couponView) off a lucky bag as cents
                java.math.BigDecimal left = new java.math.BigDecimal(bag).subtract(java.math.BigDecimal.valueOf(couponView(c).get("award").getAsLong(), 2));
                bag = left.signum() <= 0 ? "0" : left.stripTrailingZeros().toPlainString();
            }
            order.addProperty("rmb", bag != null ? bag : p == null ? "0" : p.has("now_price") ? State.str(p, "now_price") : State.str(p, "rmb"));
            if (r.has("machineId")) order.addProperty("machineId", r.p("machineId"));
            if (r.has("buyNum")) order.addProperty("buyNum", r.i("buyNum", 1));
            if (!Req.empty(coupon) && !"0".equals(coupon)) order.addProperty("couponRecordId", coupon);
        }
        st.payOrders.put(orderId, order);
        StandInServer.log("pay order " + orderId + " (" + r.path + ", productType " + type + ") status " + State.num(order, "status"));
        JsonObject data = o("orderId", orderId, "orderNum", orderId, "orderNo", orderId, "appid", "", "partnerid", "",
                "prepayid", "", "packageValue", "Sign=WXPay", "noncestr", st.randomToken(16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "",
                "orderInfo", "0".equals(State.str(order, "payType")) ? alipayOrder(order) : "",
                "payUrl", "22".equals(State.str(order, "payType")) ? api.base + "view?name=pay.html&orderId=" + orderId : "",
                "rmb", State.str(order, "rmb"), "submitId", State.str(order, "submitId"), "isRmb", "3".equals(type) ? 1 : 0);
        // H5 pay (WxH5Pay): data is the pay page's HTML (WebViewActivity loads it as data), msg the order id the
        // channel then queries
        if ("pay/index".equals(r.path)) return Reply.ok(new JsonPrimitive("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "</head><body><p>" + orderId + "</p><p>" + State.str(order, "rmb") + "</p></body></html>"), orderId);
        return Reply.ok(data);
    }

    /** An Alipay order's string (key="value" pairs joined by &) from the order: its id, amount and product. */
    private static String alipayOrder(JsonObject order) {
        // Unlike a real Alipay order string, this one carries no app_id and no sign, so the Alipay
        // SDK cannot turn it into a payment.
        return "out_trade_no=\"" + State.str(order, "orderId") + "\"&total_amount=\"" + State.str(order, "rmb")
                + "\"&subject=\"" + State.str(order, "productId") + "\"";
    }

    private Reply queryOrder(Req r) {
        String id = r.p("orderId", r.p("orderNum", r.p("orderid")));
        if (Req.empty(id)) return Reply.missing("orderId");
        JsonObject order = st.payOrders.get(id);
        if (order == null || !r.uid().equals(State.str(order, "userId"))) return Reply.fail(Reply.BAD_FIELD, "no such order");
        int status = State.num(order, "status");
        return Reply.ok(o("status", status, "payStatus", status, "isPay", status != 0, "paid", status != 0,
                "trade_state", status == 0 ? "NOTPAY" : "SUCCESS", "coin", st.coins(r.user), "amount", String.valueOf(st.coins(r.user)),
                "leftTime", 0, "orderId", id, "orderNum", id, "submitId", State.str(order, "submitId"),
                "totalLebei", String.valueOf(st.coins(r.user)), "msg", status == 0 ? "not paid" : ""));
    }

    /** type 1 Alipay withdrawal, 2 converted to coins (CashBill.Bean); status 0 waiting for review, 2 paid out. */
    private void cashFlow(JsonObject user, double cash, int type, int status) {
        JsonArray flow = user.has("cashFlow") ? user.getAsJsonArray("cashFlow") : new JsonArray();
        flow.add(o("cash", new java.math.BigDecimal(String.valueOf(cash)).stripTrailingZeros().toPlainString(), "type", type, "status", status, "dateline", System.currentTimeMillis() / 1000));
        user.add("cashFlow", flow);
    }
}
