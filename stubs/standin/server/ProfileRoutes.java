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
 * and the user's progress; status 0 = not done, 1 = done and claimable, 2 = claimed. Claiming
 * (receiveRewardId = taskId) pays the task's award once. Rankings count the caught dolls held per
 * user. An invitation code (another user's inviteCode) binds once and pays the invitee
 * settings.invitationAward coins (default 10).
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
        Api.Handler rank = r -> Reply.rawBody(o("code", Reply.OK, "msg", "success", "data", rank(r.user)));
        api.on("game/rank/catchList", rank);
        api.on("game/rank/last/catchList", rank);
        api.on("game/rank/history/catchList", rank);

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
    }

    /** 2 claimed, 1 done (progress reached the target), 0 not done. */
    private int status(JsonObject user, JsonObject task) {
        if (State.bool(user, "task-" + State.str(task, "taskId"))) return 2;
        int total = Math.max(1, State.num(task, "total"));
        return State.num(task, "progress") >= total || State.num(task, "status") == 1 ? 1 : 0;
    }

    private JsonArray tasks(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.table("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject v = t.deepCopy();
            v.addProperty("status", status(user, t));
            v.addProperty("receiveRewardId", State.str(t, "taskId"));
            v.addProperty("current", State.num(t, "progress"));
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

    private JsonObject rank(JsonObject me) {
        Map<String, Integer> count = new HashMap<>();
        for (JsonObject c : st.where("userDolls", "userId", null)) {
            String uid = State.str(c, "userId");
            count.put(uid, (count.containsKey(uid) ? count.get(uid) : 0) + 1);
        }
        List<Map.Entry<String, Integer>> es = new ArrayList<>(count.entrySet());
        es.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        String myId = State.str(me, "userId");
        int myRank = 0;
        for (Map.Entry<String, Integer> e : es) {
            JsonObject u = st.user(e.getKey());
            if (u == null) continue;
            int rank = list.size() + 1;
            if (e.getKey().equals(myId)) myRank = rank;
            list.add(o("userId", e.getKey(), "nickName", State.str(u, "nick"), "avatar", State.str(u, "avatar"),
                    "score", String.valueOf(e.getValue()), "rank", rank));
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject mine = o("userId", myId, "nickName", State.str(me, "nick"), "avatar", State.str(me, "avatar"),
                "rank", myRank, "score", String.valueOf(count.containsKey(myId) ? count.get(myId) : 0),
                "hasHeadWear", !Req.empty(State.str(me, "headWearImage")), "updateTime", 3600);
        return o("list", list, "userRank", mine, "rankBeginTime", now - 7 * 86400L, "rankEndTime", now,
                "showRankAwardDisplay", false);
    }
}
