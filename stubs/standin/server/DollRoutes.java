// Stand-in game server (not app code): HTTP handlers of caught dolls, shipping orders, addresses,
// regions and favourites.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.server.Api.arr;
import static standin.server.Api.o;

/**
 * Caught doll (userDolls row) status: 0 in stock (can be shipped or exchanged), 1 in a shipping
 * order, 2 shipped, 3 received, 4 exchanged for points (the app's UserDollsEntity codes). Source: the gift
 * codes the app names (30 and up) are activity rewards, anything else a catch. Shipping order
 * status: 0 waiting to ship (can be cancelled or get another address), 1 shipped (by the
 * operator, {@link #ship}), 2 received, 6 cancelled. An order made through the pay flow
 * (productType 2) is created when its postage is settled: free (at least express.dollAmount
 * dolls), a postage coupon, or coins; cash postage stays an unpaid pay order.
 */
final class DollRoutes {

    static final int IN_STOCK = 0;
    static final int IN_ORDER = 1;
    static final int SHIPPED = 2;
    static final int RECEIVED = 3;
    static final int EXCHANGED = 4;

    private final Api api;
    private final State st;

    DollRoutes(Api api) {
        this.api = api;
        this.st = api.st;
    }

    void register() {
        // ---- caught dolls
        api.on("order/order/orderList", r -> {
            String after = r.p("catchId");
            String name = r.p("searchName", "").toLowerCase();
            String status = r.p("status");
            String source = r.p("source");
            List<JsonObject> all = dollsOf(r.uid());
            // the catch tab (source 1) and the activity-reward tab (source 2) each list their own dolls
            if (!Req.empty(source)) all.removeIf(c -> "2".equals(source) != State.num(c, "source") >= 30);
            List<JsonObject> rows = new ArrayList<>();
            boolean started = Req.empty(after) || "0".equals(after);
            for (JsonObject c : all) {
                if (!started) {
                    if (after.equals(State.str(c, "catchId"))) started = true;
                    continue;
                }
                if (!Req.empty(status) && !status.equals(State.str(c, "status"))) continue;
                JsonObject v = dollRow(c);
                if (!name.isEmpty() && !State.str(v, "name").toLowerCase().contains(name)) continue;
                rows.add(v);
            }
            int size = r.i("pageSize", 20);
            JsonArray page = new JsonArray();
            for (int i = 0; i < rows.size() && i < size; i++) page.add(rows.get(i));
            return Reply.ok(userDolls(all, page, rows.size() > size, r.user));
        });
        api.on("roomController/userdolls", r -> {
            String uid = r.p("userid", r.uid());
            List<JsonObject> all = dollsOf(uid);
            JsonArray rows = new JsonArray();
            for (JsonObject c : all) {
                int status = State.num(c, "status");
                if ("1".equals(r.p("finished")) ? status == IN_STOCK : status != IN_STOCK) continue;
                rows.add(dollRow(c));
            }
            // start is the page number, from 1 (UserDollsFragment)
            int size = r.i("pageSize", 20);
            int start = (Math.max(1, r.i("start", 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = start; i < rows.size() && i < start + size; i++) page.add(rows.get(i));
            JsonObject v = userDolls(all, page, start + size < rows.size(), st.user(uid));
            v.add("list", page.deepCopy());
            v.addProperty("dollCount", all.size());
            v.addProperty("avatar", State.str(st.user(uid), "avatar"));
            return Reply.ok(v);
        });
        Api.Handler canSubmit = r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : dollsOf(r.uid())) if (State.num(c, "status") == IN_STOCK) rows.add(dollRow(c));
            // the ship screen lists the activity rewards (the gift tab's dolls) apart by the list source 2
            for (JsonElement e : rows) if (State.num(e.getAsJsonObject(), "source") >= 30) e.getAsJsonObject().addProperty("source", 2);
            return Reply.ok(o("dollList", rows, "list", rows.deepCopy(), "chooseDollList", new JsonArray(),
                    "activityDollList", new JsonArray(), "count", rows.size(), "noSubmitCount", rows.size()));
        };
        api.on("order/order/canSubmitOrder", canSubmit);
        api.on("order/order/canExchangeOrder", canSubmit);
        api.on("roomController/userMixDolls", r -> Reply.ok(o("dollList", new JsonArray(), "list", new JsonArray(), "count", 0)));
        api.on("order/order/userPreChooseMixDoll", r -> Reply.ok(o("dollList", new JsonArray(), "count", 0)));
        // choosing the style of a caught mixed doll: one of its doll's styles (seed dolls[].styles) still in stock
        api.on("order/order/userChooseMixDoll", r -> {
            JsonObject c = st.find("userDolls", "catchId", r.p("catchId"));
            JsonObject mixed = c == null || !r.uid().equals(State.str(c, "userId")) ? null : st.doll(State.str(c, "dollId"));
            JsonObject style = null;
            for (JsonElement e : mixed == null || !mixed.has("styles") ? new JsonArray() : mixed.getAsJsonArray("styles")) {
                if (State.str(e.getAsJsonObject(), "dollId").equals(r.p("chooseId"))) style = e.getAsJsonObject();
            }
            if (style == null || State.num(style, "stock") <= 0) return Reply.fail(Reply.BAD_FIELD, "style cannot be chosen");
            style.addProperty("stock", State.num(style, "stock") - 1);
            c.addProperty("dollId", r.p("chooseId"));
            return Reply.done();
        });
        // exchange caught dolls for points: body / params carry the catch ids
        api.on("order/exchange/convertDollScore", r -> {
            List<String> ids = ids(r.p("catchDolls", r.p("orderIds", r.p("catchIds", r.p("orderIdList", r.p("ids"))))));
            if (ids.isEmpty()) return Reply.missing("orderIds");
            int points = 0;
            for (String id : ids) {
                JsonObject c = st.find("userDolls", "catchId", id);
                if (c == null || !r.uid().equals(State.str(c, "userId")) || State.num(c, "status") != IN_STOCK) {
                    return Reply.fail(Reply.BAD_FIELD, "doll " + id + " cannot be exchanged");
                }
            }
            for (String id : ids) {
                JsonObject c = st.find("userDolls", "catchId", id);
                c.addProperty("status", EXCHANGED);
                c.addProperty("addrTime", System.currentTimeMillis() / 1000); // the detail's exchange time
                points += State.num(c, "score");
            }
            r.user.addProperty("score", State.num(r.user, "score") + points);
            r.user.addProperty("credit", State.num(r.user, "credit") + points);
            return Reply.ok(o("score", points, "credit", State.num(r.user, "credit")));
        });
        // swap a caught doll for another: the seed's exchangePlans of its doll
        api.on("order/order/getExchangeDollPlan", r -> {
            JsonObject plan = st.find("exchangePlans", "dollId", r.p("dollId"));
            if (plan == null) return Reply.ok(o("settingId", 0, "plans", new JsonArray()));
            JsonArray plans = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("plans")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                JsonObject d = st.doll(State.str(v, "excDollId"));
                v.addProperty("excDollName", d == null ? "" : State.str(d, "name"));
                v.addProperty("excDollIcon", d == null ? "" : State.str(d, "icon"));
                plans.add(v);
            }
            return Reply.ok(o("settingId", State.num(plan, "settingId"), "plans", plans));
        });
        api.on("order/order/exchangeGood", r -> {
            JsonArray goods;
            try {
                goods = com.google.gson.JsonParser.parseString(r.p("exchangeGoodVo", "")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Reply.missing("exchangeGoodVo");
            }
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                JsonObject c = st.find("userDolls", "catchId", State.str(g, "order_id"));
                JsonObject plan = c == null ? null : st.find("exchangePlans", "dollId", State.str(c, "dollId"));
                boolean offered = false;
                int points = 0; // the plan's points (seed score), credited with the swap
                if (plan != null && State.num(plan, "settingId") == State.num(g, "setting_id")) {
                    for (JsonElement p : plan.getAsJsonArray("plans")) {
                        boolean match = State.str(p.getAsJsonObject(), "excDollId").equals(State.str(g, "doll_id"));
                        offered |= match;
                        if (match) points = State.num(p.getAsJsonObject(), "score");
                    }
                }
                if (!offered || !r.uid().equals(State.str(c, "userId")) || State.num(c, "status") > IN_ORDER) {
                    return Reply.fail(Reply.BAD_FIELD, "this doll cannot be swapped");
                }
                c.addProperty("dollId", State.str(g, "doll_id"));
                c.addProperty("score", State.num(st.doll(State.str(g, "doll_id")), "score"));
                r.user.addProperty("score", State.num(r.user, "score") + points);
                r.user.addProperty("credit", State.num(r.user, "credit") + points);
            }
            int stock = 0;
            for (JsonObject c : dollsOf(r.uid())) if (State.num(c, "status") == IN_STOCK) stock++;
            return Reply.ok(o("count", stock), "换货成功");
        });

        // ---- shipping
        api.on("charge/postage/postage", r -> {
            JsonObject e = st.obj("express").deepCopy();
            JsonArray conf = new JsonArray();
            // each company with its own price, pay type (1 coins, 2 yuan) and free-postage count
            for (JsonElement x : e.getAsJsonArray("expressConfList")) {
                JsonObject c = x.getAsJsonObject().deepCopy();
                c.addProperty("postageId", State.str(c, "expressConfId"));
                c.addProperty("postageThirdId", State.str(c, "expressConfId"));
                c.addProperty("sendName", State.str(c, "name"));
                conf.add(c);
            }
            e.add("expressConfList", conf);
            // no paid-shipping product unless the seed names one (CommitOrderActivity tests it for null)
            if (!e.has("purchaseItems")) e.add("purchaseItems", com.google.gson.JsonNull.INSTANCE);
            e.add("couponList", postageCoupons(r.uid()));
            int stock = 0;
            for (JsonObject c : dollsOf(r.uid())) if (State.num(c, "status") == IN_STOCK) stock++;
            e.addProperty("noSubmitCount", stock);
            e.addProperty("maxCatchDollNum", 50);
            e.addProperty("maxActivityDollNum", 50);
            return Reply.ok(e);
        });
        api.on("pay/pay/verifyPostage", r -> {
            List<String> ids = ids(r.p("orderIdList"));
            ids.addAll(ids(r.p("activityOrderIdList")));
            if (ids.isEmpty()) return Reply.missing("orderIdList");
            return Reply.ok(o("payPostageType", postageType(r.user, ids.size(), r.p("couponRecordId"), r.p("productId")),
                    "price", State.str(express(r.p("productId")), "price")));
        });
        api.on("roomController/setOrderAddress", r -> {
            List<String> ids = ids(r.p("orderIdList"));
            if (ids.isEmpty()) return Reply.missing("orderIdList");
            if (Req.empty(r.p("toname"))) return Reply.missing("toname");
            if (Req.empty(r.p("phone"))) return Reply.missing("phone");
            if (Req.empty(r.p("addr"))) return Reply.missing("addr");
            JsonObject addr = o("toName", r.p("toname"), "phone", r.p("phone"), "addr", r.p("addr"), "province", r.p("province", ""),
                    "city", r.p("city", ""), "area", r.p("area", ""), "town", "");
            JsonObject order = createOrder(r.user, ids, null, addr);
            if (order == null) return Reply.fail(Reply.BAD_FIELD, "dolls cannot be shipped");
            return Reply.ok(o("submitId", State.str(order, "submitId"), "orderId", State.str(order, "submitId"), "isRmb", 0,
                    "totalLebei", String.valueOf(st.coins(r.user)), "addrTime", State.num(order, "addTime")));
        });

        // ---- orders
        api.on("order/order/orderSubmitList", r -> {
            String status = r.p("status");
            String type = r.p("orderType");
            String related = r.p("relatedOrderId");
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> mine = st.where("orders", "userId", r.uid());
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject ord = mine.get(i);
                if (!Req.empty(status) && !"4".equals(status) && !status.equals(State.str(ord, "status"))) continue;
                if (!Req.empty(type) && !"4".equals(type) && !"0".equals(type) && !type.equals(State.str(ord, "orderType"))) continue;
                if (!Req.empty(related) && !related.equals(State.str(ord, "submitId"))) continue;
                list.add(orderView(ord));
            }
            int size = r.i("pageSize", 20);
            int from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
            return Reply.ok(o("orderlist", Api.slice(list, from, size), "more", from + size < list.size(), "afterSales", 0));
        });
        Api.Handler info = r -> {
            JsonObject ord = myOrder(r, r.p("submitId", r.p("orderId", r.p("orderid"))));
            if (ord == null) return Reply.fail(Reply.BAD_FIELD, "no such order");
            JsonObject v = orderView(ord);
            JsonObject order = v.deepCopy();
            v.add("order", order);
            v.addProperty("code", 200);
            v.addProperty("msg", "");
            return Reply.ok(v);
        };
        api.on("order/order/orderInfo", info);
        api.on("order/orderInfo", r -> {
            Reply rep = info.handle(r);
            if (rep.code != Reply.OK) return rep;
            return Reply.ok(o("order", rep.data));
        });
        api.on("order/userOrder", info);
        api.on("roomController/orderRecord", info);
        api.on("order/order/tryOrderCancel", r -> {
            JsonObject ord = myOrder(r, r.p("submitId"));
            if (ord == null) return Reply.missing("submitId");
            int state = State.num(ord, "status") == 0 ? 1 : 0;
            return Reply.ok(o("state", state, "msg", "", "desc", ""));
        });
        api.on("order/order/orderCancel", r -> {
            JsonObject ord = myOrder(r, r.p("submitId"));
            if (ord == null) return Reply.missing("submitId");
            if (State.num(ord, "status") != 0) return Reply.fail(Reply.BAD_FIELD, "order already shipped");
            ord.addProperty("status", 6);
            ord.addProperty("cancelReason", r.p("reason", ""));
            for (JsonElement id : ord.getAsJsonArray("catchIds")) {
                JsonObject c = st.find("userDolls", "catchId", id.getAsString());
                if (c != null) {
                    c.addProperty("status", IN_STOCK);
                    c.remove("submitId");
                }
            }
            // coin postage comes back with the cancelled order
            int paid = State.num(ord, "coinPostage");
            if (paid > 0) st.addCoins(r.user, paid);
            return Reply.done();
        });
        api.on("order/order/orderDel", r -> {
            JsonObject ord = myOrder(r, r.p("submitId"));
            if (ord == null) return Reply.missing("submitId");
            if (State.num(ord, "status") != 6 && State.num(ord, "status") != 2) return Reply.fail(Reply.BAD_FIELD, "order still open");
            st.remove("orders", ord);
            return Reply.done();
        });
        api.on("order/order/endOrder", r -> {
            JsonObject ord = myOrder(r, r.p("submitId"));
            if (ord == null) return Reply.missing("submitId");
            if (State.num(ord, "status") != 1) return Reply.fail(Reply.BAD_FIELD, "order not shipped");
            ord.addProperty("status", 2);
            for (JsonElement id : ord.getAsJsonArray("catchIds")) {
                JsonObject c = st.find("userDolls", "catchId", id.getAsString());
                if (c != null) c.addProperty("status", RECEIVED);
            }
            return Reply.ok(new JsonPrimitive(""));
        });
        api.on("order/order/updateOrderAddress", r -> {
            JsonObject ord = myOrder(r, r.p("submitId"));
            if (ord == null) return Reply.missing("submitId");
            JsonObject a = st.find("addresses", "addressId", r.p("addrId"));
            if (a == null || !r.uid().equals(State.str(a, "userId"))) return Reply.missing("addrId");
            if (State.num(ord, "status") != 0 || State.num(ord, "modifyAddress") != 0) return Reply.fail(Reply.BAD_FIELD, "address cannot change");
            ord.addProperty("addressId", State.num(a, "addressId"));
            ord.add("address", addressSnapshot(a));
            ord.addProperty("modifyAddress", 1);
            return Reply.ok(new JsonPrimitive(""));
        });
        api.on("order/order/orderDolls", r -> {
            JsonArray rows = new JsonArray();
            for (String id : ids(r.p("orderIds"))) {
                JsonObject c = st.find("userDolls", "catchId", id);
                if (c != null) rows.add(dollRow(c));
            }
            return Reply.ok(o("list", rows, "dollList", rows.deepCopy()));
        });
        Api.Handler logistics = r -> {
            JsonObject ord = null;
            String submit = r.p("submitId");
            if (!Req.empty(submit)) ord = st.find("orders", "submitId", submit);
            if (ord == null && r.has("sendId")) ord = st.find("orders", "sendId", r.p("sendId"));
            if (ord == null && r.has("send_id")) ord = st.find("orders", "sendId", r.p("send_id"));
            if (ord == null) return Reply.missing("submitId");
            JsonArray traces = new JsonArray(); // newest first, each with the step's words and time as the app reads them
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            long sent = State.num(ord, "sendTime");
            if (State.num(ord, "status") == 2) traces.add(o("time", String.valueOf(sent + 86400), "context", "received", "status", "received",
                    "acceptStation", "received", "acceptTime", day.format(new java.util.Date((sent + 86400) * 1000L))));
            if (State.num(ord, "status") >= 1 && State.num(ord, "status") != 6) {
                traces.add(o("time", String.valueOf(sent), "context", "shipped", "status", "shipped",
                        "acceptStation", "shipped by " + State.str(ord, "sendName"), "acceptTime", day.format(new java.util.Date(sent * 1000L))));
            }
            return Reply.ok(o("sendName", State.str(ord, "sendName"), "sendCode", State.str(ord, "sendCode"),
                    "sendId", State.str(ord, "sendId"), "state", State.num(ord, "status"), "list", traces, "data", traces.deepCopy(),
                    "traces", traces.deepCopy()));
        };
        api.on("logistics/index", logistics);
        api.on("userController/getLogisticsInfo", logistics);
        api.on("show/popUp/bulletinList", r -> Reply.ok(o("list", new JsonArray(), "bulletinList", new JsonArray())));

        // ---- addresses
        api.on("user/address/addressList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : st.where("addresses", "userId", r.uid())) list.add(addressView(a));
            return Reply.ok(o("addrs", list, "list", list.deepCopy()));
        });
        api.on("user/address/getAddress", r -> {
            List<JsonObject> mine = st.where("addresses", "userId", r.uid());
            for (JsonObject a : mine) if (State.bool(a, "defaultSelection")) return Reply.ok(addressView(a));
            if (!mine.isEmpty()) return Reply.ok(addressView(mine.get(0)));
            return Reply.none();
        });
        api.on("user/address/addressAdd", r -> {
            String miss = missingAddressField(r);
            if (miss != null) return Reply.missing(miss);
            List<JsonObject> mine = st.where("addresses", "userId", r.uid());
            if (mine.size() >= st.setting("maxAddresses", 10)) return Reply.fail(Reply.BAD_FIELD, "too many addresses");
            JsonObject a = new JsonObject();
            a.addProperty("addressId", st.newIntId());
            a.addProperty("userId", r.uid());
            fillAddress(a, r);
            boolean def = mine.isEmpty() || "true".equalsIgnoreCase(r.p("defaultSelection"));
            if (def) for (JsonObject other : mine) other.addProperty("defaultSelection", false);
            a.addProperty("defaultSelection", def);
            st.table("addresses").add(a);
            return Reply.ok(addressView(a));
        });
        api.on("user/address/addressUpdate", r -> {
            JsonObject a = st.find("addresses", "addressId", r.p("addressId"));
            if (Req.empty(r.p("addressId"))) return Reply.missing("addressId");
            if (a == null || !r.uid().equals(State.str(a, "userId"))) return Reply.fail(Reply.BAD_FIELD, "no such address");
            String miss = missingAddressField(r);
            if (miss != null) return Reply.missing(miss);
            fillAddress(a, r);
            if ("true".equalsIgnoreCase(r.p("defaultSelection"))) setDefault(r.uid(), a);
            return Reply.ok(addressView(a));
        });
        api.on("user/address/addressDel", r -> {
            List<String> ids = ids(r.p("addressIds"));
            if (ids.isEmpty()) return Reply.missing("addressIds");
            int n = 0;
            for (String id : ids) {
                JsonObject a = st.find("addresses", "addressId", id);
                if (a != null && r.uid().equals(State.str(a, "userId"))) {
                    st.remove("addresses", a);
                    n++;
                }
            }
            if (n == 0) return Reply.fail(Reply.BAD_FIELD, "no such address");
            List<JsonObject> rest = st.where("addresses", "userId", r.uid());
            boolean hasDefault = false;
            for (JsonObject a : rest) hasDefault |= State.bool(a, "defaultSelection");
            if (!hasDefault && !rest.isEmpty()) rest.get(0).addProperty("defaultSelection", true);
            return Reply.done();
        });
        api.on("user/address/addressDefault", r -> {
            JsonObject a = st.find("addresses", "addressId", r.p("addressId"));
            if (Req.empty(r.p("addressId"))) return Reply.missing("addressId");
            if (a == null || !r.uid().equals(State.str(a, "userId"))) return Reply.fail(Reply.BAD_FIELD, "no such address");
            setDefault(r.uid(), a);
            return Reply.ok(addressView(a));
        });
        api.pub("user/address/api/region", r -> {
            JsonObject sw = st.obj("switchData");
            JsonArray provinces = new JsonArray();
            for (JsonElement p : st.table("regions")) {
                JsonObject v = p.getAsJsonObject().deepCopy();
                v.addProperty("name", State.str(v, "provinceName"));
                provinces.add(v);
            }
            return Reply.ok(o("address", provinces, "addressVersion", State.str(sw, "addressVersion")));
        });
        api.pub("user/address/api/downRegion", r -> {
            String parent = r.p("parentId");
            if (Req.empty(parent)) return Reply.missing("parentId");
            JsonElement towns = st.obj("towns").get(parent);
            JsonArray list = towns == null ? new JsonArray() : towns.getAsJsonArray().deepCopy();
            return Reply.ok(o("list", list));
        });

        // ---- favourites (type 1 add, 0 remove)
        // dollId: one id, or comma-joined ids (the favourites screen removes several at once)
        api.on("user/collect/update", r -> {
            List<String> dollIds = ids(r.p("dollId"));
            if (dollIds.isEmpty()) return Reply.missing("dollId");
            for (String dollId : dollIds) if (st.doll(dollId) == null) return Reply.fail(Reply.BAD_FIELD, "no such doll");
            JsonArray c = r.user.has("collections") ? r.user.getAsJsonArray("collections") : new JsonArray();
            JsonArray next = new JsonArray();
            for (JsonElement e : c) if (!dollIds.contains(e.getAsString())) next.add(e);
            if (r.i("type", 1) == 1) for (String dollId : dollIds) next.add(dollId);
            r.user.add("collections", next);
            return Reply.done();
        });
        api.on("user/collect/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            if (r.user.has("collections")) {
                for (JsonElement e : r.user.getAsJsonArray("collections")) {
                    JsonObject d = st.doll(e.getAsString());
                    if (d != null) {
                        JsonObject v = api.dollView(d, r.user);
                        v.addProperty("vipPlayAmount", State.str(d, "price"));
                        v.addProperty("dollStatus", true);
                        list.add(v);
                    }
                }
            }
            int size = r.i("pageSize", 20);
            int from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
            return Reply.ok(o("list", Api.slice(list, from, size), "more", String.valueOf(from + size < list.size())));
        });
    }

    // ------------------------------------------------------------------ used by MoneyRoutes

    /** The express company of this postage id (the app's postageId), else the default one. */
    JsonObject express(String postageId) {
        JsonObject def = null;
        for (JsonElement x : st.obj("express").getAsJsonArray("expressConfList")) {
            JsonObject c = x.getAsJsonObject();
            if (State.str(c, "expressConfId").equals(postageId)) return c;
            if (def == null || State.num(c, "isDefault") == 1) def = c;
        }
        return def;
    }

    /** payPostageType: 0 free, 2 coupon, 1 coins, 3 cash; by the chosen express company. */
    int postageType(JsonObject user, int dolls, String couponRecordId, String postageId) {
        JsonObject ex = express(postageId);
        if (dolls >= State.num(ex, "dollAmount")) return 0;
        if (!Req.empty(couponRecordId) && !"0".equals(couponRecordId)) {
            JsonObject c = st.find("coupons", "couponRecordId", couponRecordId);
            if (c != null && State.str(user, "userId").equals(State.str(c, "userId")) && State.num(c, "status") == 0) return 2;
        }
        return State.num(ex, "payType") == 1 && st.coins(user) >= State.num(ex, "price") ? 1 : 3;
    }

    /** The operator ships a waiting order: it gets its express company's tracking number. */
    boolean ship(String submitId) {
        JsonObject ord = st.find("orders", "submitId", submitId);
        if (ord == null || State.num(ord, "status") != 0) return false;
        JsonObject ex = express(State.str(ord, "postageId"));
        ord.addProperty("status", 1);
        ord.addProperty("sendTime", System.currentTimeMillis() / 1000);
        ord.addProperty("sendName", State.str(ex, "name"));
        ord.addProperty("sendCode", State.str(ex, "postName"));
        ord.addProperty("sendId", State.str(ex, "postName") + submitId.replaceAll("\\D", ""));
        ord.addProperty("showLogistic", 1);
        for (JsonElement id : ord.getAsJsonArray("catchIds")) {
            JsonObject c = st.find("userDolls", "catchId", id.getAsString());
            if (c != null) c.addProperty("status", SHIPPED);
        }
        return true;
    }

    /** Makes the shipping order of the given catch ids; null when one of them cannot ship. */
    JsonObject createOrder(JsonObject user, List<String> catchIds, String addressId, JsonObject addrOverride) {
        String uid = State.str(user, "userId");
        for (String id : catchIds) {
            JsonObject c = st.find("userDolls", "catchId", id);
            if (c == null || !uid.equals(State.str(c, "userId")) || State.num(c, "status") != IN_STOCK) return null;
        }
        JsonObject addr = addrOverride;
        if (addr == null) {
            JsonObject a = st.find("addresses", "addressId", addressId);
            if (a == null || !uid.equals(State.str(a, "userId"))) return null;
            addr = addressSnapshot(a);
        }
        JsonObject ord = new JsonObject();
        String submitId = "s-" + uid + "-" + st.newIntId();
        ord.addProperty("submitId", submitId);
        ord.addProperty("userId", uid);
        ord.addProperty("status", 0);
        ord.addProperty("orderType", 0);
        ord.addProperty("payType", 0);
        ord.addProperty("price", 0);
        JsonArray ids = new JsonArray();
        for (String id : catchIds) ids.add(id);
        ord.add("catchIds", ids);
        if (addressId != null) ord.addProperty("addressId", Integer.parseInt(addressId));
        ord.add("address", addr);
        ord.addProperty("addTime", System.currentTimeMillis() / 1000);
        ord.addProperty("showLogistic", 0);
        ord.addProperty("modifyAddress", 0);
        ord.addProperty("goodsType", 0);
        st.table("orders").add(ord);
        for (String id : catchIds) {
            JsonObject c = st.find("userDolls", "catchId", id);
            c.addProperty("status", IN_ORDER);
            c.addProperty("submitId", submitId);
        }
        return ord;
    }

    static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        String s = joined.replace("[", "").replace("]", "").replace("\"", "");
        for (String p : Arrays.asList(s.split(","))) {
            if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    // ------------------------------------------------------------------ views

    private List<JsonObject> dollsOf(String uid) {
        List<JsonObject> mine = st.where("userDolls", "userId", uid);
        mine.sort((a, b) -> Long.compare(State.num(b, "catchTime"), State.num(a, "catchTime")));
        return mine;
    }

    private JsonObject dollRow(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject d = st.doll(State.str(c, "dollId"));
        v.addProperty("name", State.str(d, "name"));
        v.addProperty("dollName", State.str(d, "name"));
        v.addProperty("image", State.str(d, "icon"));
        v.addProperty("icon", State.str(d, "icon"));
        boolean stock = State.num(c, "status") == IN_STOCK;
        v.addProperty("canSubmit", stock ? 1 : 0);
        // seconds the doll is still kept: settings.keepDays (default 30) from its catch, below 0 once they are past
        if (stock) v.addProperty("leftTime", State.num(c, "catchTime") + st.setting("keepDays", 30) * 86400L - System.currentTimeMillis() / 1000);
        v.addProperty("exchangeButton", stock && st.find("exchangePlans", "dollId", State.str(c, "dollId")) != null ? 1 : 0);
        v.addProperty("stock", 1);
        v.addProperty("orderId", State.str(c, "catchId"));
        String submit = State.str(c, "submitId");
        JsonObject ord = submit == null ? null : st.find("orders", "submitId", submit);
        if (ord != null) {
            JsonObject a = ord.has("address") ? ord.getAsJsonObject("address") : new JsonObject();
            for (String k : new String[]{"addr", "phone", "province", "city", "area"}) v.addProperty(k, State.str(a, k));
            v.addProperty("toName", State.str(a, "toName"));
            v.addProperty("sendName", State.str(ord, "sendName"));
            v.addProperty("sendCode", State.str(ord, "sendCode"));
            v.addProperty("sendId", State.str(ord, "sendId"));
            v.addProperty("sendTime", State.num(ord, "sendTime"));
            v.addProperty("addrTime", State.num(ord, "addTime"));
            v.addProperty("addressStatus", State.num(ord, "status"));
        }
        return v;
    }

    private JsonObject userDolls(List<JsonObject> all, JsonArray page, boolean more, JsonObject user) {
        int stock = 0;
        for (JsonObject c : all) if (State.num(c, "status") == IN_STOCK) stock++;
        int coupons = postageCoupons(State.str(user, "userId")).size();
        return o("dollList", page, "more", String.valueOf(more), "totalCount", all.size(), "couponCount", coupons,
                "canExchange", stock, "canSubmitCount", stock, "catchCanCount", stock, "couponList", new JsonArray());
    }

    private JsonArray postageCoupons(String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject c : st.where("coupons", "userId", uid)) {
            if (State.num(c, "type") == 2 && State.num(c, "status") == 0) out.add(c.deepCopy());
        }
        return out;
    }

    private JsonObject orderView(JsonObject ord) {
        JsonObject v = ord.deepCopy();
        JsonArray dolls = new JsonArray();
        int count = 0;
        for (JsonElement id : ord.getAsJsonArray("catchIds")) {
            JsonObject c = st.find("userDolls", "catchId", id.getAsString());
            if (c == null) continue;
            JsonObject d = st.doll(State.str(c, "dollId"));
            JsonArray oids = new JsonArray();
            oids.add(id.getAsString());
            dolls.add(o("count", 1, "dollId", State.num(d, "dollId"), "image", State.str(d, "icon"), "name", State.str(d, "name"),
                    "goodsType", 0, "storageStatus", 0, "exchangeButton", 0, "sendTime", State.num(ord, "sendTime"), "orderIds", oids));
            count++;
        }
        v.add("orderDolls", dolls);
        v.addProperty("count", count);
        v.addProperty("dollnum", count);
        v.addProperty("relatedOrderId", State.str(ord, "submitId"));
        v.addProperty("addrTime", State.num(ord, "addTime"));
        JsonObject a = ord.has("address") ? ord.getAsJsonObject("address") : null;
        if (a == null && ord.has("addressId")) {
            JsonObject row = st.find("addresses", "addressId", State.str(ord, "addressId"));
            a = row == null ? new JsonObject() : addressSnapshot(row);
        }
        if (a != null) {
            v.addProperty("toname", State.str(a, "toName"));
            v.addProperty("phone", State.str(a, "phone"));
            v.addProperty("addr", nz(State.str(a, "province")) + nz(State.str(a, "city")) + nz(State.str(a, "area"))
                    + nz(State.str(a, "town")) + nz(State.str(a, "addr")));
            v.addProperty("province", State.str(a, "province"));
            v.addProperty("city", State.str(a, "city"));
            v.addProperty("area", State.str(a, "area"));
        }
        v.remove("address");
        v.remove("catchIds");
        return v;
    }

    private JsonObject myOrder(Req r, String submitId) {
        if (Req.empty(submitId)) return null;
        JsonObject ord = st.find("orders", "submitId", submitId);
        return ord != null && r.uid().equals(State.str(ord, "userId")) ? ord : null;
    }

    private static String missingAddressField(Req r) {
        for (String f : new String[]{"toName", "phone", "addr", "province", "city", "area"}) {
            if (Req.empty(r.p(f))) return f;
        }
        return null;
    }

    private static void fillAddress(JsonObject a, Req r) {
        for (String f : new String[]{"toName", "phone", "addr", "province", "city", "area", "town", "areaId"}) {
            if (r.params.containsKey(f)) a.addProperty(f, Req.empty(r.p(f)) ? "" : r.p(f));
        }
    }

    private void setDefault(String uid, JsonObject a) {
        for (JsonObject other : st.where("addresses", "userId", uid)) other.addProperty("defaultSelection", other == a);
    }

    private static JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("toname", State.str(a, "toName"));
        v.addProperty("id", State.num(a, "addressId"));
        return v;
    }

    private static JsonObject addressSnapshot(JsonObject a) {
        JsonObject s = a.deepCopy();
        s.remove("defaultSelection");
        return s;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
