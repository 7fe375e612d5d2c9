// Stand-in game server (not app code): HTTP handlers of rooms and games (claw machine, coin
// pusher, shooting; the race is in GameRoutes). The moves themselves travel over IM (ImServer).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static standin.server.Api.arr;
import static standin.server.Api.o;
import static standin.server.Api.slice;

final class RoomRoutes {

    private final Api api;
    private final State st;

    RoomRoutes(Api api) {
        this.api = api;
        this.st = api.st;
    }

    void register() {
        // ---- claw rooms
        api.on("show/room/enter", r -> {
            JsonObject room = st.room(r.p("roomId"));
            if (room == null && r.has("dollId")) {
                List<JsonObject> rs = st.roomsOfDoll(r.p("dollId"));
                room = rs.isEmpty() ? null : rs.get(0);
            }
            if (room == null) return Reply.fail(Reply.BAD_FIELD, "no such room");
            join(State.str(room, "roomId"), r.uid());
            return Reply.ok(enterInfo(room, r.user));
        });
        Api.Handler out = r -> {
            leave(r.p("roomId"), r.uid());
            return Reply.ok(new JsonPrimitive(""));
        };
        api.on("show/room/out", out);
        api.on("roomController/outRoom", out);
        Api.Handler audience = r -> Reply.ok(audience(r.p("roomId")));
        api.on("show/room/audienceList", audience);
        api.on("roomController/audienceList", audience);
        api.on("show/room/idleRoom", r -> {
            // a room where nobody plays, other than the one the app is in
            String not = r.p("roomId");
            for (JsonElement e : st.table("rooms")) {
                JsonObject room = e.getAsJsonObject();
                String id = State.str(room, "roomId");
                if (id.equals(not) || st.runningGameInRoom(id) != null) continue;
                JsonObject doll = st.doll(State.str(room, "dollId"));
                return Reply.ok(o("roomId", id, "dollId", State.str(room, "dollId"), "price", State.str(doll, "price"),
                        "icon", State.str(doll, "icon"), "dollName", State.str(doll, "name")));
            }
            return Reply.fail(Reply.BAD_FIELD, "no idle room");
        });
        Api.Handler dollInfo = r -> {
            JsonObject doll = st.doll(r.p("dollId", r.p("dollid")));
            // a fanshang prize's details ask by the prize's awardId: its doll
            if (doll == null) doll = st.doll(ShopRoutes.awardDollId(st, r.p("dollId")));
            if (doll == null) {
                JsonObject room = st.room(r.p("roomId"));
                doll = room == null ? null : st.doll(State.str(room, "dollId"));
            }
            if (doll == null) return Reply.missing("dollId");
            JsonObject d = api.dollView(doll, r.user);
            d.addProperty("code", 200);
            d.addProperty("msg", "");
            return Reply.ok(d);
        };
        api.on("show/room/dollInfo", dollInfo);
        api.on("roomController/dollinfo", dollInfo);
        api.on("roomController/dollRoomList", r -> {
            String dollId = r.p("dollId");
            JsonObject doll = st.doll(dollId);
            if (doll == null) return Reply.missing("dollId");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : st.roomsOfDoll(dollId)) rooms.add(roomView(room));
            int size = r.i("pageSize", 20);
            int page = r.i("start", 1);
            int from = Math.max(0, page - 1) * size;
            return Reply.ok(o("doll", api.dollView(doll, r.user), "rooms", slice(rooms, from, size), "more", from + size < rooms.size()));
        });
        // the room's catch records: the dolls caught on its machine (caught dolls of source 0: seed and won rounds),
        // newest first, each with its catcher's nick and avatar; pagebegin is the page (from 1), pagecount its size
        api.on("roomController/catchhistory", r -> {
            String roomId = r.p("roomid");
            if (Req.empty(roomId)) return Reply.missing("roomid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("userDolls", "roomId", roomId)) {
                if (State.num(c, "source") != 0) continue;
                JsonObject u = st.user(State.str(c, "userId"));
                list.add(o("id", State.str(c, "catchId"), "username", State.str(c, "userId"), "name", State.str(u, "nick"),
                        "avatar", State.str(u, "avatar"), "startTime", State.num(c, "catchTime")));
            }
            list.sort((a, b) -> Integer.compare(State.num(b, "startTime"), State.num(a, "startTime")));
            int size = r.i("pagecount", 20);
            int from = (Math.max(1, r.i("pagebegin", 1)) - 1) * size;
            return Reply.ok(o("list", slice(list, from, size), "more", String.valueOf(from + size < list.size())));
        });
        Api.Handler reserve = r -> {
            String roomId = r.p("roomId");
            if (Req.empty(roomId)) return Reply.missing("roomId");
            boolean busy = st.runningGameInRoom(roomId) != null;
            JsonObject info = o("roomId", roomId, "dollId", r.p("dollId"), "reserveRank", busy ? 1 : 0, "rank", busy ? 1 : 0,
                    "subscribeRank", busy ? 1 : 0, "subscribeNum", busy ? 1 : 0, "isReserve", r.i("isReserve", 0), "status", busy ? 1 : 0);
            return Reply.ok(o("data", info, "roomId", roomId, "reserveRank", busy ? 1 : 0, "rank", busy ? 1 : 0,
                    "subscribeNum", busy ? 1 : 0, "status", busy ? 1 : 0));
        };
        api.on("roomController/reserve", reserve);
        // how the room's machine is played: the seed's playTypes entry of the room's catchType
        api.on("show/play/playIntroduce", r -> {
            JsonObject room = st.find("rooms", "roomId", r.p("roomId"));
            JsonObject play = room == null ? null : st.find("playTypes", "catchType", State.str(room, "catchType"));
            return Reply.ok(play == null ? new JsonObject() : play.deepCopy());
        });
        api.on("show/room/mixDollInfo", r -> {
            // the styles of a mixed doll (seed dolls[].styles): each a doll of its own with its stock
            JsonArray list = new JsonArray();
            JsonObject mixed = st.doll(r.p("dollId"));
            if (mixed != null && mixed.has("styles")) {
                for (JsonElement e : mixed.getAsJsonArray("styles")) {
                    JsonObject doll = st.doll(State.str(e.getAsJsonObject(), "dollId"));
                    list.add(o("dollId", State.str(doll, "dollId"), "name", State.str(doll, "name"), "icon", State.str(doll, "icon"),
                            "price", State.str(doll, "price"), "stock", State.num(e.getAsJsonObject(), "stock")));
                }
            }
            return Reply.ok(o("list", list, "dollList", list.deepCopy()));
        });
        api.on("game/call/pullDoll", r -> Reply.done());
        api.on("roomController/playerForbiddenRoomUser", r -> Reply.done());

        // ---- claw games (start / moves / catch go over IM; see ImServer)
        api.on("game/game/getGameResult", r -> {
            String flow = r.p("flow");
            if (Req.empty(flow)) return Reply.missing("flow");
            State.Game g = st.games.get(flow);
            if (g == null || !g.userId.equals(r.uid())) return Reply.fail(Reply.BAD_FIELD, "no such game");
            return Reply.ok(o("result", g.result, "catchType", String.valueOf(State.num(st.room(g.roomId), "catchType")), "postage", "0", "roomFirstCatch", "0", "leftTime", 0,
                    "resultCode", g.result > 0 ? 1 : 0, "closeCode", 0, "integral", 0, "stage", 0,
                    "guarantee", guarantee(g.dollId, g.roomId)));
        });
        Api.Handler giveUp = r -> {
            State.Game g = st.runningGame(r.uid());
            if (g != null && (Req.empty(r.p("machineId")) || r.p("machineId").equals(g.machineId)
                    || r.p("roomId") != null && r.p("roomId").equals(g.roomId))) {
                if ("doll".equals(g.kind)) {
                    g.over = true;
                    g.result = 0;
                } else if ("coin".equals(g.kind)) {
                    api.im.finishCoin(g);
                } else {
                    api.im.finishShoot(g);
                }
            }
            return Reply.ok(o("subscribeNum", 0, "updateTime", System.currentTimeMillis() / 1000));
        };
        api.on("game/game/giveUp", giveUp);
        api.on("game/giveupKeep", giveUp);
        api.on("game/refuse", giveUp);
        api.on("game/game/gameState", r -> {
            State.Game g = st.runningGame(r.uid());
            if (g == null || !"doll".equals(g.kind)) return Reply.ok(o("status", 0));
            JsonObject doll = st.doll(g.dollId);
            long left = st.setting("roundSeconds", 30) - (System.currentTimeMillis() - g.startedAt) / 1000;
            return Reply.ok(o("status", 3, "leftTime", Math.max(0, left), "machineId", g.machineId, "roomId", g.roomId,
                    "dollId", g.dollId, "flow", g.flow, "dollName", State.str(doll, "name"), "orderId", g.flow));
        });
        api.on("game/game/getGuaranteed", r -> {
            String dollId = r.p("dollId");
            if (Req.empty(dollId)) return Reply.missing("dollId");
            return Reply.ok(guarantee(dollId, r.p("roomId")));
        });
        api.on("game/game/gameLog", r -> Reply.done());
        api.on("game/game/holdMachineLog", r -> Reply.done());
        api.on("game/gameRecord/user/list", r -> {
            JsonArray list = new JsonArray();
            List<State.Game> mine = new ArrayList<>();
            for (State.Game g : st.games.values()) if (g.userId.equals(r.uid()) && g.over && "doll".equals(g.kind)) mine.add(g);
            for (int i = mine.size() - 1; i >= 0; i--) {
                State.Game g = mine.get(i);
                JsonObject doll = st.doll(g.dollId);
                list.add(o("gameId", g.flow, "gameRecordId", g.flow, "flow", g.flow, "roomId", g.roomId, "dollId", g.dollId,
                        "dollName", State.str(doll, "name"), "icon", State.str(doll, "icon"), "image", State.str(doll, "icon"),
                        "result", g.result, "status", State.num(st.find("appeals", "gameId", g.flow), "status"),
                        "startTime", g.startedAt / 1000, "createTime", g.startedAt / 1000, "machine_id", g.machineId,
                        "appealStatus", st.find("appeals", "gameId", g.flow) == null ? 0 : 1));
            }
            // totals of the header: rounds listed, and of them those still open to an appeal
            int open = 0;
            for (JsonElement e : list) if (State.num(e.getAsJsonObject(), "appealStatus") == 0) open++;
            return Reply.ok(o("list", list, "records", list.deepCopy(), "more", false, "totalNum", list.size(), "leftNum", open));
        });
        Api.Handler appeal = r -> {
            String game = r.p("gameId", r.p("gameRecordId"));
            if (Req.empty(game)) return Reply.missing("gameId");
            if (st.find("appeals", "gameId", game) != null) return Reply.fail(Reply.BAD_FIELD, "already reported");
            State.Game g = st.games.get(game);
            JsonObject reason = st.find("appealReasons", "reasonId", r.p("reasonId"));
            st.table("appeals").add(o("gameId", game, "userId", r.uid(), "problemName", r.p("problemName", reason == null ? "" : State.str(reason, "reasonName")),
                    "reasonId", r.p("reasonId", ""), "desc", r.p("desc", r.p("other_content", "")), "status", 1,
                    "dollId", g == null ? null : g.dollId, "fileIds", r.p("fileIds", ""),
                    "createTime", System.currentTimeMillis() / 1000));
            return Reply.done();
        };
        api.on("game/gameRecord/appeal", appeal);
        api.on("userController/meToAppeal", appeal);
        // the in-room appeal: the reason catalogue, and the appeal already made on this game if any
        Api.Handler appealInfo = r -> {
            JsonObject a = st.find("appeals", "gameId", r.p("gameId", r.p("gameRecordId")));
            return Reply.ok(o("appealCatalog", st.table("appealReasons").deepCopy(), "infoVo", a == null ? null
                    : o("gameId", State.str(a, "gameId"), "selectedId", State.str(a, "reasonId"), "appealReason", State.str(a, "problemName"),
                    "status", State.num(a, "status"), "appealUserRemark", State.str(a, "desc"))));
        };
        api.on("game/gameRecord/appealInfo", appealInfo);
        // the appeal page: the game (with the appeal made on it, status 1 "appealed") and the reason catalogue
        api.on("userController/myAppeal", r -> {
            State.Game g = st.games.get(r.p("gameRecordId", ""));
            JsonArray catalog = st.table("appealReasons").deepCopy();
            if (g == null || !g.userId.equals(r.uid())) return Reply.ok(o("appealCatalog", catalog));
            JsonObject a = st.find("appeals", "gameId", g.flow);
            JsonObject doll = st.doll(g.dollId);
            return Reply.ok(o("appealCatalog", catalog, "appealInfoInfoVo", o("gameId", g.flow, "machineId", g.machineId,
                    "roomid", g.roomId, "user_id", g.userId, "dollName", State.str(doll, "name"), "icon", State.str(doll, "icon"),
                    "time", g.startedAt / 1000, "result", String.valueOf(g.result), "status", State.num(a, "status"),
                    "selectedId", State.str(a, "reasonId"), "caption", State.str(a, "desc"), "fileIds", State.str(a, "fileIds"))));
        });
        api.on("userController/getFeedbackList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st.where("appeals", "userId", r.uid())) {
                JsonObject doll = st.doll(State.str(a, "dollId"));
                list.add(o("id", State.str(a, "gameId"), "status", State.num(a, "status"), "dollName", State.str(doll, "name"),
                        "icon", State.str(doll, "icon"), "time", State.str(a, "createTime"), "appealReason", State.str(a, "problemName")));
            }
            int size = r.i("pageSize", 20);
            int from = (Math.max(1, r.i("page", 1)) - 1) * size;
            return Reply.ok(o("list", Api.slice(list, from, size), "more", String.valueOf(from + size < list.size())));
        });

        // ---- coin pusher
        api.on("coin/room/list", r -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : st.where("pushCoinRooms", "roomId", null)) {
                rooms.add(o("roomId", State.str(room, "roomId"), "machineId", State.str(room, "machineId"),
                        "roomName", State.str(room, "name"), "cover", State.str(room, "icon"), "price", State.num(room, "price"),
                        "status", st.runningGameInRoom(State.str(room, "roomId")) == null ? 0 : 1));
            }
            int size = r.i("pageSize", 20);
            int from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
            return Reply.ok(o("rooms", slice(rooms, from, size), "more", from + size < rooms.size()));
        });
        api.on("coin/room/enter", r -> {
            JsonObject room = st.find("pushCoinRooms", "roomId", r.p("roomId"));
            if (room == null) return Reply.missing("roomId");
            String id = State.str(room, "roomId");
            join(id, r.uid());
            State.Game g = st.runningGameInRoom(id);
            JsonObject player = g == null ? null : st.user(g.userId);
            State.Game mine = g != null && g.userId.equals(r.uid()) ? g : null;
            JsonObject info = o("id", id, "roomName", State.str(room, "name"), "machine_id", State.str(room, "machineId"),
                    "machineType", "coin", "status", g == null ? 0 : 1, "price", State.num(room, "price"),
                    "game_sid", State.str(room, "sid1"), "sid1", State.str(room, "sid1"),
                    "gameUserInfo", player == null ? null : o("userId", State.str(player, "userId"), "nick", State.str(player, "nick"),
                            "avatar", State.str(player, "avatar"), "headWearImage", State.str(player, "headWearImage")));
            JsonObject self = o("gameLeftTime", mine == null ? 0 : 60, "amount", st.coins(r.user), "played", mine != null,
                    "gameFlow", mine == null ? 0 : Long.parseLong(mine.flow), "coinGamePoint", State.num(r.user, "gamePoint"),
                    "headWearImage", State.str(r.user, "headWearImage"));
            JsonArray appeals = new JsonArray();
            appeals.add(o("appealId", "1", "problemName", "machine fault"));
            return Reply.ok(o("roomInfo", info, "self", self, "appeals", appeals));
        });
        api.on("coin/room/out", r -> {
            leave(r.p("roomId"), r.uid());
            return Reply.done();
        });
        Api.Handler coinEnd = r -> {
            State.Game g = r.has("flow") ? st.games.get(r.p("flow")) : st.runningGame(r.uid());
            if (g == null || !g.userId.equals(r.uid())) g = st.runningGame(r.uid());
            long won = 0;
            if (g != null && "coin".equals(g.kind)) {
                won = g.over ? 0 : g.score;      // a round the idle end settled has had its gameEnd push
                g.over = true;                   // this reply carries the result: no gameEnd push
                g.result = g.score > 0 ? 1 : 0;
            }
            return Reply.ok(o("addCoinNum", won, "convertGamePoint", 0, "gamePointAmount", State.num(r.user, "gamePoint"),
                    "coinAmount", st.coins(r.user)));
        };
        api.on("coin/game/giveUp", coinEnd);
        api.on("coin/game/gamingConvertCoin", r -> {
            // coinNum coins for 11 tickets each, the ratio ConvertTicketFrag shows
            int coins = r.i("coinNum", 0), tickets = coins * 11;
            if (coins <= 0 || tickets > State.num(r.user, "gamePoint")) return Reply.fail(Reply.BAD_FIELD, "not enough tickets");
            r.user.addProperty("gamePoint", State.num(r.user, "gamePoint") - tickets);
            st.addCoins(r.user, coins);
            return Reply.ok(o("addCoinNum", coins, "convertGamePoint", tickets,
                    "gamePointAmount", State.num(r.user, "gamePoint"), "coinAmount", st.coins(r.user)));
        });
        api.on("coin/game/flowCheckGameStatus", r -> {
            State.Game g = r.has("flow") ? st.games.get(r.p("flow")) : null;
            boolean running = g != null && !g.over;
            return Reply.ok(o("addCoinNum", g == null ? 0 : g.score, "convertLotteryNum", 0, "flowGetLotteryNum", g == null ? 0 : g.price / 10,
                    "autoConvertedLotteryNum", 0, "userLotteryAmount", State.num(r.user, "gamePoint"), "userCoinAmount", st.coins(r.user),
                    "settleStatus", running ? 0 : 1, "leftGameTime", running ? 60 : 0));
        });
        api.on("coin/room/userPushCoinRecord", r -> {
            JsonArray recs = new JsonArray();
            for (State.Game g : st.games.values()) {
                if (g.userId.equals(r.uid()) && "coin".equals(g.kind)) {
                    recs.add(o("createTime", g.startedAt / 1000, "msg", "+" + g.score));
                }
            }
            return Reply.ok(o("records", recs, "more", false));
        });
        api.on("coin/room/userReportError", r -> {
            if (!r.has("machineId")) return Reply.missing("machineId");
            st.table("appeals").add(o("gameId", "pc-" + st.newIntId(), "userId", r.uid(), "machineId", r.p("machineId"),
                    "problemName", r.p("problemName", ""), "desc", r.p("userMark", ""), "status", 0));
            return Reply.done();
        });

        // ---- shooting (halloween)
        api.on("halloween/room/list", r -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : st.where("halloweenRooms", "roomId", null)) {
                rooms.add(o("roomId", State.str(room, "roomId"), "machineId", State.str(room, "machineId"),
                        "roomName", State.str(room, "name"), "cover", State.str(room, "icon"), "price", State.str(room, "price"),
                        "players", members(State.str(room, "roomId")).size()));
            }
            return Reply.ok(o("rooms", arr(rooms), "more", false));
        });
        api.on("halloween/room/enter", r -> {
            JsonObject room = st.find("halloweenRooms", "roomId", r.p("roomId"));
            if (room == null) return Reply.missing("roomId");
            String id = State.str(room, "roomId");
            join(id, r.uid());
            JsonArray seats = new JsonArray();
            State.Game g = st.runningGameInRoom(id);
            for (int s = 1; s <= Math.max(1, State.num(room, "seats")); s++) {
                boolean taken = g != null && g.x == s;
                JsonObject player = taken ? st.user(g.userId) : null;
                seats.add(o("seat", s, "status", taken ? 1 : 0, "gameUserInfo", player == null ? null
                        : o("userid", State.str(player, "userId"), "userId", State.str(player, "userId"), "nick", State.str(player, "nick"),
                        "avatar", State.str(player, "avatar"))));
            }
            State.Game mine = g != null && g.userId.equals(r.uid()) ? g : null;
            return Reply.ok(o("roomInfo", o("id", id, "roomName", State.str(room, "name"), "machineId", State.str(room, "machineId"),
                            "sid1", State.str(room, "sid1"), "gameSid", State.str(room, "sid1"), "price", State.str(room, "price"),
                            "continuePrice", State.str(room, "price"), "seatList", seats),
                    "self", o("amount", st.coins(r.user), "headWearImage", State.str(r.user, "headWearImage"),
                            "userPlayer", mine == null ? null : o("currentSeat", mine.x, "gameLeftTime", 60, "isEnding", 0,
                                    "gameFlow", Long.parseLong(mine.flow)))));
        });
        api.on("halloween/room/out", r -> {
            leave(r.p("roomId"), r.uid());
            return Reply.done();
        });
        api.on("halloween/room/cutOverSeat", r -> {
            if (!r.has("seat")) return Reply.missing("seat");
            State.Game g = st.runningGame(r.uid());
            if (g != null && "halloween".equals(g.kind)) g.x = r.i("seat", g.x);
            return Reply.ok(audience(r.p("roomId")));
        });
        api.on("halloween/room/flowCheckGameStatus", r -> {
            State.Game g = r.has("flow") ? st.games.get(r.p("flow")) : null;
            return Reply.ok(o("status", g == null || g.over ? 1 : 0, "amount", st.coins(r.user)));
        });
        api.on("halloween/game/gameEndScreenShot/report", r -> Reply.done());
    }

    // ------------------------------------------------------------------ helpers

    void join(String roomId, String uid) {
        if (roomId == null || uid == null) return;
        for (List<String> m : st.roomMembers.values()) m.remove(uid);
        List<String> m = st.roomMembers.get(roomId);
        if (m == null) st.roomMembers.put(roomId, m = new ArrayList<>());
        m.add(uid);
    }

    void leave(String roomId, String uid) {
        if (uid == null) return;
        if (roomId == null) {
            for (List<String> m : st.roomMembers.values()) m.remove(uid);
        } else {
            List<String> m = st.roomMembers.get(roomId);
            if (m != null) m.remove(uid);
        }
    }

    List<String> members(String roomId) {
        List<String> m = st.roomMembers.get(roomId);
        return m == null ? new ArrayList<String>() : m;
    }

    private JsonObject audience(String roomId) {
        JsonArray users = new JsonArray();
        for (String uid : members(roomId)) {
            JsonObject u = st.user(uid);
            if (u != null) {
                users.add(o("userId", uid, "userid", uid, "nick", State.str(u, "nick"), "avatar", State.str(u, "avatar"),
                        "headWearImage", State.str(u, "headWearImage")));
            }
        }
        JsonObject room = st.room(roomId);
        int total = users.size() + State.num(room, "audience");
        return o("user", users, "list", users.deepCopy(), "total", total, "count", total, "num", total);
    }

    JsonObject roomView(JsonObject room) {
        JsonObject doll = st.doll(State.str(room, "dollId"));
        State.Game g = st.runningGameInRoom(State.str(room, "roomId"));
        JsonObject v = room.deepCopy();
        v.remove("prizeCell");
        v.addProperty("dollName", State.str(doll, "name"));
        v.addProperty("dollImage", State.str(doll, "icon"));
        v.addProperty("cover", State.str(doll, "icon"));
        v.addProperty("price", State.str(doll, "price"));
        v.addProperty("status", g == null ? 0 : 1);
        v.addProperty("audience", String.valueOf(members(State.str(room, "roomId")).size() + State.num(room, "audience")));
        v.addProperty("totalTradingValue", State.num(doll, "totalTradingValue"));
        v.addProperty("tradingNum", State.num(doll, "tradingNum"));
        v.addProperty("cameraSwitch", Req.empty(State.str(room, "sid2")) ? 0 : 1); // a side camera to switch to
        return v;
    }

    private JsonObject enterInfo(JsonObject room, JsonObject user) {
        String roomId = State.str(room, "roomId");
        JsonObject doll = st.doll(State.str(room, "dollId"));
        State.Game g = st.runningGameInRoom(roomId);
        JsonObject player = g == null ? null : st.user(g.userId);
        JsonObject info = roomView(room);
        info.addProperty("name", State.str(doll, "name"));
        info.addProperty("icon", State.str(doll, "icon"));
        info.addProperty("dollCover", State.str(doll, "icon"));
        info.addProperty("score", State.str(doll, "score"));
        info.addProperty("currentTradingValue", State.num(doll, "tradingNum"));
        info.addProperty("canCollect", true);
        info.addProperty("collectionDoll", api.collected(user, State.str(doll, "dollId")));
        info.addProperty("roomSupportSelect", 0);
        info.addProperty("isMix", doll != null && doll.has("styles") ? 1 : 0);
        info.addProperty("mixDollNum", String.valueOf(doll != null && doll.has("styles") ? doll.getAsJsonArray("styles").size() : 0));
        info.addProperty("isPutDoll", 0);
        info.addProperty("errorMsg", "");
        boolean mine = g != null && g.userId.equals(State.str(user, "userId"));
        long left = g == null ? 0 : st.setting("roundSeconds", 30) - (System.currentTimeMillis() - g.startedAt) / 1000;
        JsonObject u = o("amount", String.valueOf(st.coins(user)), "flow", mine ? g.flow : "", "status", mine ? 3 : 0,
                "leftTime", mine ? Math.max(0, left) : 0, "orderId", mine ? g.flow : "", "subscribeRank", 0, "subscribeNum", 0,
                "reviveAmount", 0, "holdMachineType", 0, "muted", false,
                "guaranteed", guarantee(State.str(doll, "dollId"), roomId));
        JsonObject gamers = player == null ? new JsonObject() : o("nick", State.str(player, "nick"), "avatar", State.str(player, "avatar"),
                "username", State.str(player, "userId"), "pendantImg", State.str(player, "headWearImage"));
        return o("roomInfo", info, "gamers", gamers, "user", u);
    }

    private JsonObject guarantee(String dollId, String roomId) {
        JsonObject doll = st.doll(dollId);
        int total = State.num(doll, "totalTradingValue");
        int cur = State.num(doll, "tradingNum");
        String desc = doll == null ? "" : State.str(doll, "name") + ": " + Math.max(0, total - cur)
                + " more rounds to the guaranteed catch (" + cur + "/" + total + ")";
        return o("desc", desc, "clear", false, "leftTime", 0, "leftCatch", Math.max(0, total - cur), "roomId", roomId == null ? "" : roomId,
                "dollId", dollId, "isEnterRoom", roomId != null);
    }
}
