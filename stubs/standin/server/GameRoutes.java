// Stand-in game server (not app code): HTTP handlers of the "ocean sports" race (zodiac paths).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.server.Api.arr;
import static standin.server.Api.o;
import static standin.server.Api.slice;

/**
 * <b>Race rule.</b> Rounds follow each other on the clock: a round takes bets for the seed's
 * race.betSeconds, then races; race.roundSeconds after its start the next round begins. The
 * finishing order of a new round (item codes 1..5, winner first) is the next entry of the seed's
 * race.upcoming, else a random order. Bets (one of the room's betScore chips or any positive
 * score, on an item 1..5) take the user's credit at once; when betting closes a bet on the winner
 * pays score x the item's rate (race.items) back in credit. Past rounds: race.rounds. Rankings
 * sum the points won in a calendar week (isLast=1: the week before).
 */
final class GameRoutes {

    /** getFlowResult before the race is decided; the app polls again. */
    static final int RACE_NOT_DECIDED = 7808;

    private final Api api;
    private final State st;
    private final Random random = new Random();

    GameRoutes(Api api) {
        this.api = api;
        this.st = api.st;
    }

    void register() {
        api.on("zodiac/room/enterRoom", r -> {
            JsonObject round = tick();
            String roomId = State.str(race(), "roomId");
            List<String> m = members();
            boolean was = m.contains(r.uid());
            for (List<String> other : st.roomMembers.values()) other.remove(r.uid());
            m.add(r.uid());
            if (!was) {
                for (String uid : new ArrayList<>(m)) {
                    if (!uid.equals(r.uid())) {
                        api.im.pushIq(uid, "jabber:iq:zodiac:enterRoom", "<userid>" + ImServer.esc(State.str(r.user, "nick")) + "</userid>");
                    }
                }
            }
            long now = System.currentTimeMillis();
            return Reply.ok(o("roomId", roomId, "flow", State.str(round, "flow"), "status", isOpen() ? 1 : 0,
                    "serverTime", now / 1000, "flowStartTime", String.valueOf(num(round, "start") / 1000),
                    "flowEndTime", String.valueOf(num(round, "end") / 1000), "betEndTime", String.valueOf(num(round, "betEnd") / 1000),
                    "betScore", State.str(race(), "betScore"), "loseRate", rates(), "startHour", State.num(race(), "startHour"),
                    "endHour", State.num(race(), "endHour"), "lastItem", lastWinner(), "gameRules", State.str(race(), "gameRules"),
                    "selfInfo", selfInfo(r.user, round)));
        });
        api.on("zodiac/room/outRoom", r -> {
            members().remove(r.uid());
            return Reply.done();
        });
        api.on("zodiac/room/audienceList", r -> {
            JsonArray users = new JsonArray();
            for (String uid : members()) {
                JsonObject u = st.user(uid);
                if (u != null) {
                    users.add(o("userId", uid, "userid", uid, "nick", State.str(u, "nick"), "avatar", State.str(u, "avatar"),
                            "headWearImage", State.str(u, "headWearImage")));
                }
            }
            return Reply.ok(o("user", users, "total", users.size(), "count", users.size(), "num", users.size()));
        });
        api.on("zodiac/game/userBet", r -> {
            JsonObject round = tick();
            int item = r.i("itemId", -1);
            int score = r.i("score", 0);
            if (item < 1 || item > 5) return Reply.missing("itemId");
            if (score <= 0) return Reply.missing("score");
            if (!isOpen() || System.currentTimeMillis() >= num(round, "betEnd")) return Reply.fail(Reply.BAD_FIELD, "betting is closed");
            int credit = State.num(r.user, "credit");
            if (credit < score) return Reply.fail(Reply.BAD_FIELD, "not enough points");
            r.user.addProperty("credit", credit - score);
            String flow = State.str(round, "flow");
            st.table("raceBets").add(o("userId", r.uid(), "flow", flow, "itemId", item, "score", score,
                    "time", System.currentTimeMillis() / 1000));
            StringBuilder xml = new StringBuilder(ImServer.el("flow", flow));
            for (int i = 1; i <= 5; i++) {
                int sum = 0;
                for (JsonObject b : st.where("raceBets", "flow", flow)) if (State.num(b, "itemId") == i) sum += State.num(b, "score");
                xml.append("<fishRate betCount=\"").append(sum).append("\" itemId=\"").append(i).append("\" rate=\"").append(rate(i)).append("\"/>");
            }
            for (String uid : members()) api.im.pushIq(uid, "jabber:iq:fish:curRate", xml.toString());
            return Reply.ok(o("selfInfo", selfInfo(r.user, round)));
        });
        api.on("zodiac/game/getFlowResult", r -> {
            String flow = r.p("flow");
            if (Req.empty(flow)) return Reply.missing("flow");
            JsonObject current = tick();
            JsonObject round = flow.equals(State.str(current, "flow")) ? current : past(flow);
            if (round == null) return Reply.fail(Reply.BAD_FIELD, "no such round");
            if (!State.bool(round, "settled")) return Reply.fail(RACE_NOT_DECIDED, "race not decided yet");
            int win = winner(round);
            int won = 0, winSet = 0, lost = 0;
            List<String> lostItems = new ArrayList<>();
            List<JsonObject> bets = mine(r.uid(), flow);
            for (JsonObject b : bets) {
                int item = State.num(b, "itemId");
                if (item == win) {
                    winSet += State.num(b, "score");
                    won += State.num(b, "score") * rate(item);
                } else {
                    lost += State.num(b, "score");
                    if (!lostItems.contains(String.valueOf(item))) lostItems.add(String.valueOf(item));
                }
            }
            return Reply.ok(o("flow", flow, "ret", State.str(round, "ret"), "hasBet", bets.isEmpty() ? 0 : 1,
                    "userBetResult", bets.isEmpty() ? null : o("winScore", won, "winSetScore", winSet, "loseScore", lost,
                            "loseItemIds", String.join(",", lostItems))));
        });
        api.on("zodiac/room/myBetRecord", r -> {
            tick();
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject b : st.where("raceBets", "userId", r.uid())) {
                JsonObject round = past(State.str(b, "flow"));
                if (round == null) round = race().getAsJsonObject("current");
                boolean settled = round != null && State.bool(round, "settled");
                int win = settled ? winner(round) : 0;
                int award = !settled ? 0 : State.num(b, "itemId") == win ? State.num(b, "score") * rate(win) : -State.num(b, "score");
                recs.add(o("betItem", State.num(b, "itemId"), "result", win, "awardScore", award, "stime", num(b, "time")));
            }
            Collections.reverse(recs);
            return page(recs, r);
        });
        api.on("zodiac/room/pastTend", r -> {
            tick();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : rounds()) {
                JsonObject round = e.getAsJsonObject();
                list.add(o("flow", State.str(round, "flow"), "time", num(round, "time"), "result", winner(round)));
            }
            Collections.reverse(list);
            return page(list, r);
        });
        api.on("zodiac/room/zodiacRank", r -> {
            tick();
            Calendar c = Calendar.getInstance();
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            if (r.i("isLast", 0) == 1) c.add(Calendar.WEEK_OF_YEAR, -1);
            long from = c.getTimeInMillis() / 1000;
            long to = from + 7 * 24 * 3600;
            Map<String, Integer> points = new LinkedHashMap<>();
            for (JsonElement e : st.table("raceBets")) {
                JsonObject b = e.getAsJsonObject();
                long t = num(b, "time");
                JsonObject round = past(State.str(b, "flow"));
                if (round == null) round = race().getAsJsonObject("current");
                if (t < from || t >= to || round == null || !State.bool(round, "settled")) continue;
                int won = State.num(b, "itemId") == winner(round) ? State.num(b, "score") * rate(winner(round)) : 0;
                Integer sum = points.get(State.str(b, "userId"));
                points.put(State.str(b, "userId"), (sum == null ? 0 : sum) + won);
            }
            List<Map.Entry<String, Integer>> order = new ArrayList<>(points.entrySet());
            order.sort((a, b) -> b.getValue() - a.getValue());
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : order) {
                JsonObject u = st.user(e.getKey());
                list.add(o("rank", list.size() + 1, "nick", State.str(u, "nick"), "avatar", State.str(u, "avatar"),
                        "catchCount", e.getValue()));
            }
            return Reply.ok(o("rankList", arr(list)));
        });
    }

    // ------------------------------------------------------------------ rounds

    private JsonObject race() {
        return st.obj("race");
    }

    private JsonArray rounds() {
        if (!race().has("rounds")) race().add("rounds", new JsonArray());
        return race().getAsJsonArray("rounds");
    }

    /** The current round; closes betting (settling every bet) and starts the next round as the clock says. */
    private JsonObject tick() {
        long now = System.currentTimeMillis();
        JsonObject cur = race().has("current") ? race().getAsJsonObject("current") : null;
        if (cur != null && now >= num(cur, "betEnd")) settle(cur);
        if (cur != null && now >= num(cur, "end")) {
            cur.addProperty("time", num(cur, "betEnd") / 1000);
            rounds().add(cur);
            cur = null;
        }
        if (cur == null) {
            long betMs = Math.max(1, State.num(race(), "betSeconds")) * 1000L;
            long roundMs = Math.max(State.num(race(), "roundSeconds") * 1000L, betMs + 1000);
            cur = o("flow", String.format("race-%04d", rounds().size() + 1), "ret", nextOrder(),
                    "start", now, "betEnd", now + betMs, "end", now + roundMs, "settled", false);
            race().add("current", cur);
        }
        return cur;
    }

    private String nextOrder() {
        JsonArray upcoming = race().has("upcoming") ? race().getAsJsonArray("upcoming") : new JsonArray();
        if (upcoming.size() > 0) return upcoming.remove(0).getAsString();
        List<String> codes = new ArrayList<>();
        for (int i = 1; i <= 5; i++) codes.add(String.valueOf(i));
        Collections.shuffle(codes, random);
        return String.join(",", codes);
    }

    /** Pays every bet on the winner of a round whose betting has closed; once per round. */
    private void settle(JsonObject round) {
        if (State.bool(round, "settled")) return;
        round.addProperty("settled", true);
        int win = winner(round);
        for (JsonObject b : st.where("raceBets", "flow", State.str(round, "flow"))) {
            if (State.num(b, "itemId") != win) continue;
            JsonObject u = st.user(State.str(b, "userId"));
            if (u != null) u.addProperty("credit", State.num(u, "credit") + State.num(b, "score") * rate(win));
        }
    }

    private JsonObject past(String flow) {
        for (JsonElement e : rounds()) {
            if (e.getAsJsonObject().has("flow") && State.str(e.getAsJsonObject(), "flow").equals(flow)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int winner(JsonObject round) {
        String ret = State.str(round, "ret");
        if (ret == null || ret.isEmpty()) return 0;
        return Integer.parseInt(ret.split(",")[0].trim());
    }

    private int lastWinner() {
        JsonArray rs = rounds();
        return rs.size() == 0 ? 0 : winner(rs.get(rs.size() - 1).getAsJsonObject());
    }

    private boolean isOpen() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= State.num(race(), "startHour") && hour < State.num(race(), "endHour");
    }

    private int rate(int itemId) {
        for (JsonElement e : race().getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (State.num(it, "itemId") == itemId) return Math.max(1, State.num(it, "rate"));
        }
        return 1;
    }

    private String rates() {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= 5; i++) out.add(String.valueOf(rate(i)));
        return String.join(",", out);
    }

    private List<JsonObject> mine(String uid, String flow) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.where("raceBets", "flow", flow)) if (uid.equals(State.str(b, "userId"))) out.add(b);
        return out;
    }

    private JsonObject selfInfo(JsonObject user, JsonObject round) {
        int[] per = new int[5];
        int sum = 0;
        for (JsonObject b : mine(State.str(user, "userId"), State.str(round, "flow"))) {
            per[State.num(b, "itemId") - 1] += State.num(b, "score");
            sum += State.num(b, "score");
        }
        StringBuilder bets = new StringBuilder();
        for (int p : per) bets.append(bets.length() == 0 ? "" : ",").append(p);
        return o("sumScore", sum, "userIntegral", State.num(user, "credit"), "betScore", bets.toString());
    }

    private List<String> members() {
        String roomId = State.str(race(), "roomId");
        List<String> m = st.roomMembers.get(roomId);
        if (m == null) st.roomMembers.put(roomId, m = new ArrayList<>());
        return m;
    }

    private static Reply page(List<JsonObject> all, Req r) {
        int size = r.i("pageSize", 20);
        int from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
        return Reply.ok(o("list", slice(all, from, size), "more", from + size < all.size()));
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }
}
