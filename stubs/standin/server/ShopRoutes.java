// Stand-in game server (not app code): HTTP handlers of the prize pools of lottery rooms (抽赏),
// the shop's fanshang boxes (一番赏) and the shop's lucky bags (福袋).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static standin.server.Api.arr;
import static standin.server.Api.o;

/**
 * Seed tables: {@code lotteryPools} (per doll: prizes with stock, each user's draws left),
 * {@code firstDraws} (per doll: boxes ("suites") of lettered prizes with what is left) and
 * {@code luckyBags} (per bag name: levels with their odds and dolls, price tiers) plus
 * {@code luckyBagRule}.
 * <ul>
 * <li>A pool draw takes one of the user's draws and one prize in stock, picked by its probability;
 * a doll prize becomes a caught doll (its catchId is the gameRecordId), a points prize adds
 * points. Code 1423 answers a user with no draws left.</li>
 * <li>A lucky bag is bought through the pay flow (productType "8", productId = the bag name); it
 * opens only once its pay order is paid, which never happens here (payment stays unpaid); the
 * order is priced at the tier of its buyNum.</li>
 * </ul>
 */
final class ShopRoutes {

    static final int NO_DRAWS = 1423;

    private final Api api;
    private final State st;
    private final Random random = new Random();

    ShopRoutes(Api api) {
        this.api = api;
        this.st = api.st;
    }

    void register() {
        // ---- prize pool of a lottery room (catchType 6)
        api.on("show/room/lotteryPool", r -> {
            JsonObject pool = st.find("lotteryPools", "dollId", r.p("dollId"));
            JsonArray list = new JsonArray();
            int left = 0;
            int total = 0;
            if (pool != null) {
                for (JsonElement e : pool.getAsJsonArray("prizes")) {
                    JsonObject p = e.getAsJsonObject();
                    list.add(prizeView(p));
                    left += State.num(p, "stock");
                    total += State.num(p, "totalStock");
                }
            }
            return Reply.ok(o("list", list, "leftNum", left, "poolNum", total, "lotteryNum", draws(pool, r.uid()),
                    "rule", pool == null ? "" : State.str(pool, "rule")));
        });
        api.on("order/lottery/open", r -> {
            JsonObject pool = st.find("lotteryPools", "dollId", r.p("dollId"));
            if (pool == null) return Reply.missing("dollId");
            int draws = draws(pool, r.uid());
            if (draws <= 0) return Reply.fail(NO_DRAWS, "no draws left");
            List<JsonObject> inStock = new ArrayList<>();
            for (JsonElement e : pool.getAsJsonArray("prizes")) {
                if (State.num(e.getAsJsonObject(), "stock") > 0) inStock.add(e.getAsJsonObject());
            }
            if (inStock.isEmpty()) return Reply.fail(Reply.BAD_FIELD, "the pool is empty");
            JsonObject prize = pick(inStock, "probability");
            prize.addProperty("stock", State.num(prize, "stock") - 1);
            pool.getAsJsonObject("draws").addProperty(r.uid(), draws - 1);
            JsonObject view = prizeView(prize);
            String recordId = "";
            if (!Req.empty(State.str(prize, "dollId"))) {
                recordId = addCaughtDoll(r.user, State.str(prize, "dollId"), State.str(pool, "dollId"));
            } else {
                r.user.addProperty("score", State.num(r.user, "score") + State.num(prize, "point"));
            }
            st.table("lotteryRecords").add(o("poolDollId", State.str(pool, "dollId"), "userId", r.uid(),
                    "nick", State.str(r.user, "nick"), "avatar", State.str(r.user, "avatar"),
                    "loRewName", State.str(view, "loRewName"), "dollName", State.str(view, "dollName"),
                    "rewardType", State.num(prize, "rewardType"), "bgImg", State.str(prize, "bgImg"), "fontColor", ""));
            return Reply.ok(o("dollId", State.str(pool, "dollId"), "loRewName", State.str(view, "loRewName"),
                    "gameRecordId", recordId, "dollName", State.str(view, "dollName"), "dollImg", State.str(view, "dollImg"),
                    "rewardType", State.num(prize, "rewardType"), "fontColor", "", "bgImg", State.str(prize, "bgImg")));
        });
        api.on("order/lottery/record", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : st.where("lotteryRecords", "poolDollId", r.p("dollId"))) list.add(0, rec.deepCopy());
            return Reply.ok(o("list", arr(list), "more", false));
        });

        // ---- fanshang boxes of the shop
        api.on("shop/firstDraw/box", r -> {
            JsonObject fd = st.find("firstDraws", "dollId", r.p("dollId"));
            if (fd == null) return Reply.missing("dollId");
            String type = r.p("rewardType", "all");
            List<JsonObject> boxes = new ArrayList<>();
            JsonArray suites = fd.getAsJsonArray("suites");
            for (JsonElement e : suites) {
                JsonObject s = e.getAsJsonObject();
                boolean has = "all".equals(type);
                JsonArray prizes = new JsonArray();
                int left = 0;
                int total = 0;
                for (JsonElement pe : s.getAsJsonArray("prizes")) {
                    JsonObject p = pe.getAsJsonObject();
                    prizes.add(o("awardId", State.str(p, "awardId"), "drawType", State.num(p, "drawType"),
                            "prizeSurplusNum", State.num(p, "left"), "prizeTotalNum", State.num(p, "total"),
                            "prizeName", prizeName(p), "prizePic", prizePic(p), "prizeType", State.str(p, "prizeType")));
                    if (State.num(p, "drawType") == 0) {
                        left += State.num(p, "left");
                        total += State.num(p, "total");
                    }
                    if (type.equalsIgnoreCase(State.str(p, "prizeType")) && State.num(p, "left") > 0) has = true;
                }
                if (!has) continue;
                boxes.add(o("suiteId", State.num(s, "suiteId"), "prizeSurplusNum", left, "prizeTotalNum", total,
                        "drawPrizeInfoVos", prizes));
            }
            // sort: 0 / 1 fewest / most tickets left first, 2 / 3 box number up / down
            int sort = r.i("sort", 0);
            String key = sort < 2 ? "prizeSurplusNum" : "suiteId";
            boxes.sort((a, b) -> Integer.compare(State.num(a, key), State.num(b, key)) * (sort % 2 == 0 ? 1 : -1));
            return Reply.ok(o("suite", suites.size(), "firstDrawBoxVos", arr(boxes)));
        });
        api.on("shop/firstDraw/info", r -> {
            JsonObject fd = st.find("firstDraws", "dollId", r.p("dollId"));
            if (fd == null) return Reply.missing("dollId");
            JsonObject suite = null;
            for (JsonElement e : fd.getAsJsonArray("suites")) {
                JsonObject s = e.getAsJsonObject();
                if (r.has("suiteId") ? r.p("suiteId").equals(State.str(s, "suiteId")) : suite == null && ticketsLeft(s) > 0) suite = s;
            }
            if (suite == null) return Reply.fail(Reply.BAD_FIELD, "no such box");
            JsonArray prizes = new JsonArray();
            int left = ticketsLeft(suite);
            int total = 0;
            for (JsonElement pe : suite.getAsJsonArray("prizes")) {
                JsonObject p = pe.getAsJsonObject();
                if (State.num(p, "drawType") == 0) total += State.num(p, "total");
                prizes.add(o("awardId", State.str(p, "awardId"), "prizeSurplusNum", State.num(p, "left"),
                        "prizeTotalNum", State.num(p, "total"), "prizeName", prizeName(p), "prizePic", prizePic(p),
                        "prizeType", State.str(p, "prizeType"), "drawType", State.num(p, "drawType"),
                        "position", State.str(p, "position") == null ? "" : State.str(p, "position"),
                        "awardPrice", State.dbl(p, "awardPrice"),
                        "probability", left == 0 || State.num(p, "drawType") != 0 ? "0"
                                : String.valueOf(Math.round(State.num(p, "left") * 10000.0 / left) / 100.0)));
            }
            return Reply.ok(o("firstDrawPrizeInfoVo", prizes,
                    "firstDrawStatusVo", o("status", left > 0 ? 1 : 3, "num", 0, "countdown", 0, "rank", 0, "subscribe", 0),
                    "firstDrawVo", o("suite", fd.getAsJsonArray("suites").size(), "actName", State.str(fd, "actName"),
                            "id", State.str(fd, "dollId"), "pic", State.str(st.doll(State.str(fd, "dollId")), "icon"),
                            "price", State.dbl(fd, "price"), "rename", State.str(fd, "rename"), "prizeSurplusNum", left,
                            "prizeTotalNum", total, "suiteId", State.str(suite, "suiteId"))));
        });
        // leaving the queue of a box: nobody else queues here, so there is nothing to hand on
        api.on("shop/firstDraw/giveUp", r -> Reply.done());

        // ---- lucky bags of the shop
        api.on("shop/luckyBag/info", r -> {
            JsonObject bag = st.find("luckyBags", "rename", r.p("rename"));
            if (bag == null) return Reply.missing("rename");
            JsonObject doll = st.doll(State.str(bag, "dollId"));
            JsonArray levels = new JsonArray();
            for (JsonElement e : bag.getAsJsonArray("levels")) levels.add(levelView(e.getAsJsonObject()));
            return Reply.ok(o("dollIcon", State.str(doll, "icon"), "dollId", State.num(bag, "dollId"),
                    "dollName", State.str(bag, "name"), "isCollection", api.collected(r.user, State.str(bag, "dollId")),
                    "myScore", String.valueOf(State.num(r.user, "score")), "price", State.str(bag, "price"),
                    "rename", State.str(bag, "rename"), "luckyBag", levels,
                    "pumpDiscountPriceList", bag.getAsJsonArray("discounts").deepCopy()));
        });
        api.on("shop/luckyBag/rule", r -> Reply.ok(st.obj("luckyBagRule").deepCopy()));
        api.on("shop/luckyBag/catchRecords", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : st.where("luckyBagOpens", "rename", r.p("rename"))) {
                if (r.has("userId") && !r.p("userId").equals(State.str(rec, "userId"))) continue;
                list.add(0, rec.deepCopy());
            }
            return Reply.ok(o("list", Api.slice(list, 0, r.i("size", 20))));
        });
        api.on("shop/luckyBag/record", r -> {
            JsonObject bag = st.find("luckyBags", "rename", r.p("rename"));
            if (bag == null) return Reply.missing("rename");
            JsonArray levels = new JsonArray();
            for (JsonElement e : bag.getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                levels.add(o("level", State.num(l, "level"), "levelIcon", State.str(l, "levelIcon"), "levelName", State.str(l, "levelName")));
            }
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject rec : st.where("luckyBagOpens", "rename", r.p("rename"))) {
                records.add(0, o("level", State.num(rec, "level"), "levelIcon", State.str(rec, "levelIcon"),
                        "levelName", State.str(rec, "levelName"), "dollIcon", State.str(rec, "icon"),
                        "dollName", State.str(rec, "dollName"), "nickname", State.str(rec, "nick"), "openNum", 1,
                        "userAvatar", State.str(rec, "avatar")));
            }
            return Reply.ok(o("levelList", levels, "recordList", arr(records)));
        });
        api.on("shop/luckyBag/open", r -> {
            String orderId = r.p("orderId");
            if (Req.empty(orderId)) return Reply.missing("orderId");
            JsonObject order = st.payOrders.get(orderId);
            if (order == null || !r.uid().equals(State.str(order, "userId")) || !"8".equals(State.str(order, "productType"))) {
                return Reply.fail(Reply.BAD_FIELD, "no such order");
            }
            if (State.num(order, "status") != 1) return Reply.fail(Reply.BAD_FIELD, "order not paid");
            if (State.bool(order, "opened")) return Reply.fail(Reply.BAD_FIELD, "bag already opened");
            JsonObject bag = st.find("luckyBags", "rename", State.str(order, "productId"));
            if (bag == null) return Reply.fail(Reply.BAD_FIELD, "no such bag");
            order.addProperty("opened", true);
            List<JsonObject> levels = new ArrayList<>();
            for (JsonElement e : bag.getAsJsonArray("levels")) levels.add(e.getAsJsonObject());
            JsonArray out = new JsonArray();
            for (int i = 0; i < Math.max(1, State.num(order, "buyNum")); i++) {
                JsonObject level = pick(levels, "levelProbity");
                JsonArray ids = level.getAsJsonArray("dollIds");
                String dollId = ids.get(random.nextInt(ids.size())).getAsString();
                JsonObject doll = st.doll(dollId);
                String catchId = addCaughtDoll(r.user, dollId, State.str(bag, "dollId"));
                out.add(o("dollIcon", State.str(doll, "icon"), "dollName", State.str(doll, "name"), "dollSize", 1,
                        "dollScore", State.num(doll, "score"), "orderIds", catchId, "icon", State.str(level, "levelIcon"),
                        "cartoon", State.num(level, "level") == 1 ? 1 : 0));
                st.table("luckyBagOpens").add(o("rename", State.str(bag, "rename"), "userId", r.uid(),
                        "nick", State.str(r.user, "nick"), "avatar", State.str(r.user, "avatar"), "dollId", State.num(doll, "dollId"),
                        "dollName", State.str(doll, "name"), "icon", State.str(doll, "icon"), "result", 1, "type", 1,
                        "catchType", 1, "startTime", System.currentTimeMillis() / 1000, "level", State.num(level, "level"),
                        "levelIcon", State.str(level, "levelIcon"), "levelName", State.str(level, "levelName")));
            }
            return Reply.ok(o("luckyBagResultInfoVos", out));
        });
    }

    private static int draws(JsonObject pool, String uid) {
        if (pool == null || uid == null || !pool.has("draws")) return 0;
        return State.num(pool.getAsJsonObject("draws"), uid);
    }

    private JsonObject prizeView(JsonObject p) {
        JsonObject doll = st.doll(State.str(p, "dollId"));
        String name = doll == null ? State.str(p, "dollName") : State.str(doll, "name");
        String img = doll == null ? State.str(p, "dollImg") : State.str(doll, "icon");
        return o("dollId", State.str(p, "dollId") == null ? "" : State.str(p, "dollId"), "dollName", name, "dollImg", img,
                "bgImg", State.str(p, "bgImg") == null ? "" : State.str(p, "bgImg"), "loRewName", State.str(p, "loRewName"),
                "rewardType", State.num(p, "rewardType"), "stock", State.num(p, "stock"), "totalStock", State.num(p, "totalStock"),
                "probability", State.str(p, "probability"), "point", State.num(p, "point"));
    }

    private JsonObject levelView(JsonObject level) {
        JsonArray dolls = new JsonArray();
        for (JsonElement id : level.getAsJsonArray("dollIds")) {
            JsonObject d = st.doll(id.getAsString());
            dolls.add(o("dollIcon", State.str(d, "icon"), "dollImage", State.str(d, "image1"), "dollName", State.str(d, "name"),
                    "dollPrice", State.str(d, "price"), "levelIcon", State.str(level, "levelIcon")));
        }
        return o("level", State.num(level, "level"), "levelIcon", State.str(level, "levelIcon"),
                "levelName", State.str(level, "levelName"), "levelProbity", State.str(level, "levelProbity"),
                "luckyBagDollList", dolls);
    }

    private String prizeName(JsonObject p) {
        JsonObject doll = st.doll(State.str(p, "dollId"));
        return doll == null ? State.str(p, "prizeName") : State.str(doll, "name");
    }

    private String prizePic(JsonObject p) {
        JsonObject doll = st.doll(State.str(p, "dollId"));
        return doll == null ? "" : State.str(doll, "icon");
    }

    private static int ticketsLeft(JsonObject suite) {
        int left = 0;
        for (JsonElement pe : suite.getAsJsonArray("prizes")) {
            JsonObject p = pe.getAsJsonObject();
            if (State.num(p, "drawType") == 0) left += State.num(p, "left");
        }
        return left;
    }

    /** One row, picked with the weight its field names (a number, e.g. "12.5"). */
    private JsonObject pick(List<JsonObject> rows, String weightField) {
        double sum = 0;
        for (JsonObject p : rows) sum += Math.max(0, State.dbl(p, weightField));
        if (sum <= 0) return rows.get(random.nextInt(rows.size()));
        double x = random.nextDouble() * sum;
        for (JsonObject p : rows) {
            x -= Math.max(0, State.dbl(p, weightField));
            if (x < 0) return p;
        }
        return rows.get(rows.size() - 1);
    }

    /** The doll of a prize in a fanshang box (firstDraws' suites, by its awardId); null: no such prize or no doll. */
    static String awardDollId(State st, String awardId) {
        for (JsonElement f : st.table("firstDraws")) {
            for (JsonElement s : f.getAsJsonObject().getAsJsonArray("suites")) {
                for (JsonElement pe : s.getAsJsonObject().getAsJsonArray("prizes")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (awardId != null && awardId.equals(State.str(p, "awardId"))) return State.str(p, "dollId");
                }
            }
        }
        return null;
    }

    /** The price of n draws of a lucky bag: the tier's discount price for n, else n times the bag price; null: no such bag. */
    static String bagPrice(State st, String rename, int n) {
        JsonObject bag = st.find("luckyBags", "rename", rename);
        if (bag == null) return null;
        for (JsonElement e : bag.getAsJsonArray("discounts")) {
            if (State.num(e.getAsJsonObject(), "buyNum") == n) return State.str(e.getAsJsonObject(), "discountPrice");
        }
        return new java.math.BigDecimal(State.str(bag, "price")).multiply(java.math.BigDecimal.valueOf(n)).toPlainString();
    }

    /** A caught doll of the user that came out of a pool or bag (source 1), in stock. */
    private String addCaughtDoll(JsonObject user, String dollId, String fromDollId) {
        JsonObject doll = st.doll(dollId);
        String uid = State.str(user, "userId");
        String catchId = "c-" + uid + "-" + st.newIntId();
        JsonObject room = st.roomsOfDoll(fromDollId).isEmpty() ? null : st.roomsOfDoll(fromDollId).get(0);
        st.table("userDolls").add(o("catchId", catchId, "userId", uid, "dollId", dollId,
                "roomId", room == null ? 0 : State.num(room, "roomId"), "machineId", room == null ? "" : State.str(room, "machineId"),
                "catchTime", System.currentTimeMillis() / 1000, "status", DollRoutes.IN_STOCK, "score", State.num(doll, "score"),
                "canSubmit", 1, "exchangeButton", 1, "source", 1, "goodsType", 0));
        return catchId;
    }
}
