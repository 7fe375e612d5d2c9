// Stand-in game server (not app code): HTTP handlers of the profile part: personal centre, task
// centre, catch rankings and invitation codes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Api.o;

/**
 * Tasks: each seed task has a group (growthTasks / dailyTasks / weeklyTasks), a target (total)
 * and what it counts of the user's doings (games, shares, catches); status 0 = not done, 1 = done and claimable, 2 = claimed. Claiming
 * (receiveRewardId = taskId) pays the task's award once. Rankings count the dolls each user caught in
 * the week or year asked (rankType). An invitation code (another user's inviteCode) binds once and pays the invitee
 * settings.invitationAward coins (default 10). Feedback is kept and listed on the feedback page.
 */
final class ProfileRoutes {
    private final Api api;
    private final State st;

    ProfileRoutes(Api api) {
        this.api = api;
        this.st = api.st;
    }

    void register() {
        Api.Handler center = r -> {
            JsonObject d = api.accountData(r.user);
            String uid = r.uid();
            int dolls = 0;
            for (JsonObject c : st.where("userDolls", "userId", uid)) if (State.num(c, "status") == 0) dolls++;
            d.addProperty("dollNum", dolls);
            d.addProperty("catchNum", dolls);
            int coupons = 0;
            for (JsonObject c : st.where("coupons", "userId", uid)) if (State.num(c, "status") == 0) coupons++;
            d.addProperty("couponNum", coupons);
            d.addProperty("coin", String.valueOf(st.coins(r.user)));
            d.addProperty("vipLevel", State.num(r.user, "isvip"));
            int open = 0;
            for (JsonElement t : tasks(r.user)) if (State.num(t.getAsJsonObject(), "status") == 1) open++;
            d.addProperty("taskNum", open);
            JsonArray third = new JsonArray();
            if (State.bool(r.user, "hasBindWx")) third.add(o("type", "weixin", "nick", State.str(r.user, "nick")));
            if (State.bool(r.user, "hasBindQQ")) third.add(o("type", "qq", "nick", State.str(r.user, "nick")));
            d.add("bindThirdList", third);
            return Reply.ok(d);
        };
        api.on("user/user/myPersonalCenter", center);
        api.on("userController/myPersonalCenter", center);

        Api.Handler list = r -> Reply.ok(taskGroups(r.user));
        api.on("activity/task/list", list);
        api.on("activity/task/taskWinnow", list);
        api.on("task/userTasks", list);
        Api.Handler claim = r -> {
            String id = r.p("taskId", r.p("receiveRewardId"));
            if (Req.empty(id)) return Reply.missing("taskId");
            JsonObject t = st.find("tasks", "taskId", id);
            if (t == null) return Reply.fail(Reply.BAD_FIELD, "no such task");
            int status = status(r.user, t);
            if (status == 2) return Reply.fail(Reply.BAD_FIELD, "already claimed");
            if (status != 1) return Reply.fail(Reply.BAD_FIELD, "task not finished");
            r.user.addProperty("task-" + id, true);
            int award = State.num(t, "award");
            st.addCoins(r.user, award);
            return Reply.ok(o("award", award, "amount", String.valueOf(st.coins(r.user)), "awardAmount", award));
        };
        api.on("activity/task/receiveReward", claim);
        api.on("task/completeTask", claim);
        api.on("task/drainageTask", claim);

        // unshaped, so rankChange stays null (no change of rank: the app shows no rank-change dialog)
        api.on("game/rank/catchList", r -> Reply.rawBody(o("code", Reply.OK, "msg", "success",
                "data", rank(r.user, period(r.i("rankType", 1), 0)))));
        api.on("game/rank/last/catchList", r -> Reply.ok(o("catchRankList", ranking(period(r.i("rankType", 1), -1)))));
        api.on("game/rank/history/catchList", r -> Reply.ok(o("list", history())));

        // feedback (FeedbackActivity) is kept; the feedback page (h5/question/index) lists it
        api.on("user/user/feedback", r -> {
            if (Req.empty(r.p("content"))) return Reply.missing("content");
            st.table("feedback").add(o("userId", r.uid(), "content", r.p("content"), "contact", r.p("contact", ""),
                    "time", System.currentTimeMillis() / 1000));
            return Reply.done();
        });

        api.on("chargeController/queryInvitation", r -> Reply.ok(o("invited", r.user.has("invitedBy") ? 1 : 0)));
        api.on("chargeController/invitation", r -> {
            String code = r.p("inviteCode", r.p("invitationCode"));
            if (Req.empty(code)) return Reply.missing("inviteCode");
            if (r.user.has("invitedBy")) return Reply.fail(705, "invitation code already entered");
            JsonObject inviter = st.find("users", "inviteCode", code.trim().toUpperCase());
            if (inviter == null || inviter == r.user) return Reply.fail(701, "invalid invitation code");
            r.user.addProperty("invitedBy", State.str(inviter, "userId"));
            int award = st.setting("invitationAward", 10);
            st.addCoins(r.user, award);
            return Reply.ok(null, "invitation code accepted, +" + award);
        });

        // the invite screen: my code and picture, the friends who entered it, the award of the next one
        api.on("userController/myInviteInfo", r -> {
            JsonArray friends = new JsonArray();
            for (JsonObject u : st.where("users", "invitedBy", r.uid())) friends.add(State.str(u, "avatar"));
            return Reply.ok(o("inviteCode", State.str(r.user, "inviteCode"), "inviteNum", String.valueOf(friends.size()),
                    "successNum", String.valueOf(friends.size()), "inviteFriends", friends,
                    "nextCoin", String.valueOf(st.setting("invitationAward", 10)),
                    "weChatCircleState", State.bool(r.user, "shareRewarded")));
        });
        api.on("userController/myInvitePicture", r -> Reply.ok(o("inviteCode", State.str(r.user, "inviteCode"),
                "invitePicture", api.base + "img/invite_" + r.uid() + ".png")));
        // a reported share counts; the first one pays settings.shareAward coins (default 5); the answer carries the
        // balance: data itself (invite screens) or coinAmount (ShareDialog)
        api.on("userController/shareSuccess", r -> {
            share(r.user);
            return Reply.ok(new com.google.gson.JsonPrimitive(String.valueOf(st.coins(r.user))));
        });
        api.on("activity/share/shareSuccess", r -> {
            share(r.user);
            return Reply.ok(o("coinAmount", String.valueOf(st.coins(r.user))));
        });
    }

    private void share(JsonObject user) {
        user.addProperty("shareCount", State.num(user, "shareCount") + 1);
        if (!State.bool(user, "shareRewarded")) {
            user.addProperty("shareRewarded", true);
            st.addCoins(user, st.setting("shareAward", 5));
        }
    }

    /** The feedback this user sent, newest first, as paragraphs of the feedback page. */
    static String feedbackHtml(State st, JsonObject user) {
        StringBuilder sb = new StringBuilder();
        List<JsonObject> mine = st.where("feedback", "userId", user == null ? "" : State.str(user, "userId"));
        for (int i = mine.size() - 1; i >= 0; i--) {
            sb.append("<p>").append(State.str(mine.get(i), "content").replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        }
        return sb.toString();
    }

    /** 2 claimed, 1 done (progress reached the target), 0 not done. */
    private int status(JsonObject user, JsonObject task) {
        if (State.bool(user, "task-" + State.str(task, "taskId"))) return 2;
        return progress(user, task) >= Math.max(1, State.num(task, "total")) ? 1 : 0;
    }

    /** What the user did of the task's kind (counts): rounds played, shares reported or dolls caught. */
    private int progress(JsonObject user, JsonObject task) {
        String uid = State.str(user, "userId");
        String counts = String.valueOf(State.str(task, "counts"));
        int n = 0;
        if (counts.equals("games")) for (State.Game g : st.games.values()) if (g.userId.equals(uid)) n++;
        if (counts.equals("shares")) n = State.num(user, "shareCount");
        if (counts.equals("catches")) n = st.where("userDolls", "userId", uid).size();
        return n;
    }

    private JsonArray tasks(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.table("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject v = t.deepCopy();
            v.addProperty("status", status(user, t));
            v.addProperty("receiveRewardId", State.str(t, "taskId"));
            v.addProperty("current", Math.min(progress(user, t), Math.max(1, State.num(t, "total"))));
            v.addProperty("target", Math.max(1, State.num(t, "total")));
            v.addProperty("rewardDesc", "+" + State.num(t, "award"));
            out.add(v);
        }
        return out;
    }

    private JsonObject taskGroups(JsonObject user) {
        JsonObject g = o("growthTasks", new JsonArray(), "dailyTasks", new JsonArray(), "weeklyTasks", new JsonArray());
        for (JsonElement e : tasks(user)) {
            String group = State.str(e.getAsJsonObject(), "group");
            g.getAsJsonArray(g.has(group) ? group : "dailyTasks").add(e);
        }
        return g;
    }

    /** Past weeks (Monday to Sunday, UTC) with catches, newest first: dates as MM.dd, the top three by dolls caught. */
    private JsonArray history() {
        long day = 86400L, week = 7 * day;
        long thisWeek = Math.floorDiv(System.currentTimeMillis() / 1000 + 3 * day, week);
        Map<Long, Map<String, Integer>> weeks = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject c : st.where("userDolls", "userId", null)) {
            long w = Math.floorDiv(c.get("catchTime").getAsLong() + 3 * day, week);
            if (w >= thisWeek) continue;
            weeks.computeIfAbsent(w, k -> new HashMap<>()).merge(State.str(c, "userId"), 1, Integer::sum);
        }
        java.text.SimpleDateFormat md = new java.text.SimpleDateFormat("MM.dd");
        md.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Map<String, Integer>> w : weeks.entrySet()) {
            long start = w.getKey() * week - 3 * day;
            List<Map.Entry<String, Integer>> es = new ArrayList<>(w.getValue().entrySet());
            es.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray top = new JsonArray();
            for (Map.Entry<String, Integer> e : es) {
                JsonObject u = st.user(e.getKey());
                if (u == null || top.size() == 3) continue;
                top.add(o("userId", e.getKey(), "nickName", State.str(u, "nick"), "avatar", State.str(u, "avatar"),
                        "headWearImage", State.str(u, "headWearImage"), "score", e.getValue()));
            }
            list.add(o("startDate", md.format(new java.util.Date(start * 1000)),
                    "endDate", md.format(new java.util.Date((start + week - day) * 1000)), "catchRankList", top));
        }
        return list;
    }

    /**
     * The period [begin, end) in seconds of a ranking: rankType 1 and 2 (catches, first-try catches) the week, Monday
     * to Sunday UTC as in history(), 3 and 4 the calendar year (UTC); back = -1 the one before. Both kinds count the
     * dolls caught.
     */
    private static long[] period(int rankType, int back) {
        long now = System.currentTimeMillis() / 1000, day = 86400L, week = 7 * day;
        if (rankType <= 2) {
            long begin = (Math.floorDiv(now + 3 * day, week) + back) * week - 3 * day;
            return new long[]{begin, begin + week};
        }
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(now * 1000);
        c.set(c.get(java.util.Calendar.YEAR) + back, java.util.Calendar.JANUARY, 1, 0, 0, 0);
        long begin = c.getTimeInMillis() / 1000;
        c.add(java.util.Calendar.YEAR, 1);
        return new long[]{begin, c.getTimeInMillis() / 1000};
    }

    /** Users by dolls caught in the period, most first: userId, nickName, avatar, score, rank. */
    private JsonArray ranking(long[] period) {
        Map<String, Integer> count = new HashMap<>();
        for (JsonObject c : st.where("userDolls", "userId", null)) {
            long t = c.get("catchTime").getAsLong();
            if (t >= period[0] && t < period[1]) count.merge(State.str(c, "userId"), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> es = new ArrayList<>(count.entrySet());
        es.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : es) {
            JsonObject u = st.user(e.getKey());
            if (u == null) continue;
            list.add(o("userId", e.getKey(), "nickName", State.str(u, "nick"), "avatar", State.str(u, "avatar"),
                    "score", String.valueOf(e.getValue()), "rank", list.size() + 1));
        }
        return list;
    }

    private JsonObject rank(JsonObject me, long[] period) {
        JsonArray list = ranking(period);
        String myId = State.str(me, "userId");
        int myRank = 0;
        String myScore = "0";
        for (JsonElement e : list) {
            if (!myId.equals(State.str(e.getAsJsonObject(), "userId"))) continue;
            myRank = State.num(e.getAsJsonObject(), "rank");
            myScore = State.str(e.getAsJsonObject(), "score");
        }
        JsonObject mine = o("userId", myId, "nickName", State.str(me, "nick"), "avatar", State.str(me, "avatar"),
                "rank", myRank, "score", myScore, "hasHeadWear", !Req.empty(State.str(me, "headWearImage")),
                "updateTime", period[1] - System.currentTimeMillis() / 1000);
        return o("list", list, "userRank", mine, "rankBeginTime", period[0], "rankEndTime", period[1] - 1,
                "showRankAwardDisplay", false);
    }
}
