// Stand-in game server (not app code): the HTTP handlers of start-up, account and home.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Path -> handler table. Every handler runs under the state lock and returns code / msg / data;
 * {@link StandInServer} then shapes data to the reply bean the app declares for the path. Paths
 * the app declares without a handler here answer success with the seed's {@code paths} entry (or
 * an empty value of the declared type). All paths need a valid session except those registered
 * with {@link #pub}.
 * <p>
 * This file: start-up, phone / third-party login and session, user switches, home
 * screen. {@link RoomRoutes}: rooms and games ({@link GameRoutes}: the race); {@link DollRoutes}: caught dolls, orders,
 * addresses; {@link MoneyRoutes}: coins, payment (always unpaid), coupons, VIP; {@link ProfileRoutes}:
 * personal centre, tasks, rankings, invitation codes.
 */
final class Api {

    interface Handler {
        Reply handle(Req r);
    }

    final State st;
    final ImServer im;
    final String base;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> publicPaths = new HashSet<>();

    Api(State st, ImServer im, String base) {
        this.st = st;
        this.im = im;
        this.base = base;
        startAndAccount();
        home();
        new RoomRoutes(this).register();
        new DollRoutes(this).register();
        new MoneyRoutes(this).register();
        new ProfileRoutes(this).register();
        new ShopRoutes(this).register();
        new GameRoutes(this).register();
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    void pub(String path, Handler h) {
        routes.put(path, h);
        publicPaths.add(path);
    }

    Handler handler(String path) {
        return routes.get(path);
    }

    boolean isPublic(String path) {
        return publicPaths.contains(path);
    }

    /** Declared path without handler: the seed's static entry, else an empty value. */
    Reply fallback(Req r) {
        JsonObject paths = st.obj("paths");
        if (paths.has(r.path)) return Reply.ok(paths.get(r.path).deepCopy());
        if (StandInServer.verbose()) StandInServer.log("no handler for declared path " + r.path + ": empty answer");
        return Reply.done();
    }

    // ------------------------------------------------------------------ start-up & account

    private void startAndAccount() {
        // no OAID certificate here: the app falls back to its plain device-id path
        pub("common/oaid_cert", r -> Reply.fail(Reply.BAD_FIELD, "no certificate"));
        pub("service/ip/ipv6", r -> Reply.ok(o("ip", "127.0.0.1", "ipv6", false)));
        pub("client/activateuser/index", r -> {
            // the installs that announced themselves, by the device id they sent
            st.table("activations").add(o("imei", r.p("imei", ""), "os", r.p("os", "")));
            return Reply.done();
        });
        pub("show/popUp/coverList", r -> Reply.ok(o("coverList", st.table("welcomeCovers").deepCopy())));
        pub("show/thematic/theme", r -> Reply.ok(st.obj("paths").has("show/thematic/theme")
                ? st.obj("paths").get("show/thematic/theme").deepCopy() : new JsonObject()));
        pub("service/dotStatistics/report", r -> Reply.done());
        pub("log/index", r -> Reply.done());
        pub("login/marketIcon", r -> Reply.done());
        pub("chat/chatWordList", r -> Reply.ok(st.table("chatHotWords").deepCopy()));
        pub("user/sys/sensitiveWord", r -> {
            // MainFragment keeps `text`: the words joined by commas, in Base64
            StringBuilder words = new StringBuilder();
            for (JsonElement w : st.table("sensitiveWords")) words.append(words.length() > 0 ? "," : "").append(w.getAsString());
            return Reply.ok(o("text", java.util.Base64.getEncoder().encodeToString(words.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                    "version", State.str(st.obj("switchData"), "sensitiveWordVersion")));
        });
        pub("sys/allDollNicknames", r -> {
            StringBuilder sb = new StringBuilder();
            for (JsonElement d : st.table("dolls")) {
                if (sb.length() > 0) sb.append(',');
                sb.append(State.str(d.getAsJsonObject(), "name"));
            }
            return Reply.ok(new JsonPrimitive(sb.toString()));
        });

        // SMS code: kept per phone, single use; login / bind check it.
        pub("user/sys/sendSmsCode", r -> {
            String phone = r.p("phone");
            if (Req.empty(phone)) return Reply.missing("phone");
            if (!phone.matches("1\\d{10}")) return Reply.fail(Reply.SMS_FAILED, "invalid phone number");
            String code = st.randomDigits(st.setting("smsCodeLength", 6));
            st.smsCodes.put(phone, code);
            StandInServer.log("SMS code for " + phone + " (type " + r.p("type", "1") + "): " + code);
            return Reply.ok(new JsonPrimitive(""));
        });
        pub("user/login/phoneLogin", this::phoneLogin);
        pub("login/login", r -> {
            if (r.has("phone") || r.has("verifycode")) {
                r.params.put("verifyCode", r.p("verifycode", r.p("verifyCode")));
                return phoneLogin(r);
            }
            r.params.put("loginToken", r.p("token"));
            return thirdLogin(r);
        });
        pub("user/login/thirdLogin", this::thirdLogin);
        pub("newUserController/login", r -> {
            r.params.put("loginToken", r.p("login_token"));
            return thirdLogin(r);
        });
        on("newUserController/outlogin", r -> {
            st.dropSession(r.sessionId);
            return Reply.done();
        });
        on("user/user/logout", r -> {
            // account cancellation: the user's sessions end and the login token stops working
            st.dropSessions(r.uid());
            r.user.addProperty("token", "cancelled-" + st.randomToken(8));
            r.user.addProperty("cancelled", true);
            return Reply.done();
        });
        on("user/user/control", r -> Reply.ok(switchData(r.user)));
        on("user/user/bindingPhone", r -> {
            String phone = r.p("phone");
            String code = r.p("verifyCode");
            if (Req.empty(phone)) return Reply.missing("phone");
            if (Req.empty(code)) return Reply.missing("verifyCode");
            if (!checkSms(phone, code)) return Reply.fail(Reply.WRONG_SMS_CODE, "wrong sms code");
            if ("5".equals(r.p("type"))) {
                r.user.addProperty("orderPhone", phone);
                return Reply.done();
            }
            JsonObject other = st.userByPhone(phone);
            if (other != null && other != r.user) return Reply.fail(Reply.BAD_FIELD, "phone already bound");
            r.user.addProperty("phone", phone);
            return Reply.done();
        });
        on("order/bindingOrderPhone", r -> {
            String phone = r.p("phone");
            String code = r.p("originSms");
            if (Req.empty(phone)) return Reply.missing("phone");
            if (Req.empty(code)) return Reply.missing("originSms");
            if (!checkSms(phone, code)) return Reply.fail(Reply.WRONG_SMS_CODE, "wrong sms code");
            r.user.addProperty("orderPhone", phone);
            return Reply.done();
        });
        on("order/order/isBindOrder", r -> Reply.ok(o("isBind", r.user.has("orderPhone") || !Req.empty(State.str(r.user, "phone")),
                "phone", State.str(r.user, "phone"), "award", 0)));
        on("user/user/bindThird", r -> {
            // SettingsActivity sends thirdType "weixin" or "qq"; thirdLogin's numbers mean the same (0 WeChat)
            String type = r.p("thirdType", r.p("type", "0"));
            r.user.addProperty("0".equals(type) || "weixin".equals(type) ? "hasBindWx" : "hasBindQQ", true);
            return Reply.done();
        });
        // youth mode: setLock turns it on with a password; shutLock needs that password or an SMS code
        on("user/user/setLock", r -> {
            String pw = r.p("password");
            if (Req.empty(pw)) return Reply.missing("password");
            r.user.addProperty("youngPassword", pw);
            r.user.addProperty("userAppLock", true);
            return Reply.done();
        });
        on("user/user/shutLock", r -> {
            String code = r.p("verifyCode");
            String phone = r.p("phone");
            String pw = r.p("password");
            boolean ok;
            if (!Req.empty(code)) {
                ok = checkSms(Req.empty(phone) ? State.str(r.user, "phone") : phone, code);
                if (!ok) return Reply.fail(Reply.WRONG_SMS_CODE, "wrong sms code");
            } else if (!Req.empty(pw)) {
                ok = pw.equals(State.str(r.user, "youngPassword"));
                if (!ok) return Reply.fail(Reply.BAD_FIELD, "wrong password");
            } else {
                return Reply.missing("password");
            }
            r.user.addProperty("userAppLock", false);
            return Reply.done();
        });
        on("sys/realNameCheck", r -> {
            String card = r.p("cardNo");
            String name = r.p("realName");
            if (Req.empty(card)) return Reply.missing("cardNo");
            if (Req.empty(name)) return Reply.missing("realName");
            if (!card.matches("\\d{17}[\\dXx]")) return Reply.fail(Reply.BAD_FIELD, "invalid id card number");
            int year = Integer.parseInt(card.substring(6, 10));
            int age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - year;
            int status = age >= 18 ? 2 : 1;
            r.user.addProperty("addictionStatus", status);
            r.user.addProperty("realName", name);
            return Reply.ok(o("addictionStatus", status, "status", status, "adult", age >= 18, "age", age));
        });
        on("user/user/update", r -> {
            // type: field to change (nick / avatar / sex ...), value: its new value
            String type = r.p("type");
            if (Req.empty(type)) return Reply.missing("type");
            String value = r.p("value", "");
            String field = "1".equals(type) || "nick".equals(type) ? "nick" : "2".equals(type) || "avatar".equals(type) ? "avatar" : type;
            r.user.addProperty(field, value);
            return Reply.ok(new JsonPrimitive(value));
        });
        on("user/sys/avatars", r -> {
            JsonArray list = new JsonArray();
            for (int i = 1; i <= 4; i++) list.add(o("id", i, "avatar", base + "img/avatar_sys_" + i + ".png", "icon", base + "img/avatar_sys_" + i + ".png"));
            JsonArray urls = new JsonArray();
            for (JsonElement e : list) urls.add(e.getAsJsonObject().get("avatar"));
            return Reply.ok(o("list", list, "avatars", list.deepCopy(), "userIconList", urls));
        });
    }

    private Reply phoneLogin(Req r) {
        String phone = r.p("phone");
        String code = r.p("verifyCode");
        if (Req.empty(phone)) return Reply.missing("phone");
        if (Req.empty(code)) return Reply.missing("verifyCode");
        if (!checkSms(phone, code)) return Reply.fail(Reply.WRONG_SMS_CODE, "wrong sms code");
        JsonObject user = st.userByPhone(phone);
        boolean created = false;
        if (user == null) {
            user = st.createUser(phone, null);
            created = true;
        }
        if (State.bool(user, "cancelled")) {
            user.remove("cancelled");
            user.addProperty("token", "tk-" + State.str(user, "userId") + "-" + st.randomToken(8));
        }
        JsonObject data = loginData(user, st.openSession(user), r);
        data.addProperty("firstLogin", created);
        return Reply.ok(data);
    }

    /**
     * loginType "sysToken" with loginToken: the stored token logs in again (quiet login); an
     * unknown token answers 304. Otherwise a third-party account (thirdType + openid /
     * thirdToken, or LoginActivity's loginType "weixin" / "qq" / "huawei" with the platform's
     * unionId as loginToken) logs in or is registered.
     */
    private Reply thirdLogin(Req r) {
        String token = r.p("loginToken");
        String type = r.p("loginType", "sysToken");
        JsonObject user;
        if (!Req.empty(token) && "sysToken".equals(type)) {
            user = st.userByToken(token);
            if (user == null) return Reply.fail(Reply.SESSION_INVALID, "登录失效,请重新登录");
        } else {
            String third = "sysToken".equals(type) ? r.p("openid", r.p("thirdToken", r.p("huaweiUnionId"))) : token;
            if (Req.empty(third)) return Reply.missing("loginToken");
            if ("weixin".equals(type)) r.params.put("thirdType", "0");
            if ("qq".equals(type)) r.params.put("thirdType", "1");
            if ("huawei".equals(type)) r.params.put("thirdType", "6");
            String key = r.p("thirdType", "0") + ":" + third;
            user = st.find("users", "thirdKey", key);
            if (user == null) {
                user = st.createUser("", r.p("nickName"));
                user.addProperty("thirdKey", key);
                if (r.has("avatar")) user.addProperty("avatar", r.p("avatar"));
                if ("0".equals(r.p("thirdType", "0"))) user.addProperty("hasBindWx", true);
                if ("1".equals(r.p("thirdType"))) user.addProperty("hasBindQQ", true);
            }
        }
        return Reply.ok(loginData(user, st.openSession(user), r));
    }

    private boolean checkSms(String phone, String code) {
        String sent = st.smsCodes.get(phone);
        if (sent == null || !sent.equals(code.trim())) return false;
        st.smsCodes.remove(phone);
        return true;
    }

    /** The Data bean of Account: the user plus the new session and the switches. */
    JsonObject loginData(JsonObject user, String sid, Req r) {
        // a user back after settings.regressionDays (default 30) away is owed the regression gift (windowList)
        long now = System.currentTimeMillis() / 1000;
        if (user.has("lastVisit") && now - user.get("lastVisit").getAsLong() > st.setting("regressionDays", 30) * 86400L) {
            user.addProperty("regressionDue", true);
        }
        user.addProperty("lastVisit", now);
        JsonObject d = accountData(user);
        d.addProperty("sid", sid);
        d.addProperty("sessionId", sid);
        if (r != null && r.has("pushToken")) user.addProperty("pushToken", r.p("pushToken"));
        return d;
    }

    JsonObject accountData(JsonObject user) {
        JsonObject d = State.copy(user);
        String uid = State.str(user, "userId");
        d.addProperty("user_id", uid);
        d.addProperty("amount", String.valueOf(st.coins(user)));
        d.addProperty("register_time", State.num(user, "registerTime"));
        d.addProperty("nowTime", System.currentTimeMillis() / 1000);
        d.addProperty("realVip", State.num(user, "isvip"));
        d.addProperty("useNewStream", false);
        d.addProperty("stWordVersion", State.str(st.obj("switchData"), "sensitiveWordVersion"));
        d.addProperty("region_version", State.str(st.obj("switchData"), "addressVersion"));
        d.addProperty("hasNewSign", signedToday(uid) ? 0 : 1);
        d.add("switchData", switchData(user));
        d.addProperty("userRoi", roi(user));
        if (!user.has("alipayAccount")) d.add("alipayAccount", JsonNull.INSTANCE); // none bound: null, not an empty account
        if (!user.has("phone")) d.add("phone", Shapes.NONE); // none bound: null (SettingsActivity's "unbound"), not ""
        d.remove("youngPassword");
        d.remove("thirdKey");
        return d;
    }

    /**
     * Return on what the user paid: the value (seed dolls' value, in yuan) of the dolls the user caught (activity
     * rewards, source 30 and up, are not caught) over the money paid (the seed's paidRmb and the paid pay orders'
     * rmb), to two places; 0 for a user who paid nothing.
     */
    private double roi(JsonObject user) {
        String uid = State.str(user, "userId");
        double paid = State.dbl(user, "paidRmb");
        for (JsonObject p : st.payOrders.values()) {
            if (uid.equals(State.str(p, "userId")) && State.num(p, "status") == 1) paid += State.dbl(p, "rmb");
        }
        if (paid <= 0) return 0;
        double value = 0;
        for (JsonObject c : st.where("userDolls", "userId", uid)) {
            if (State.num(c, "source") < 30) value += State.dbl(st.doll(State.str(c, "dollId")), "value");
        }
        return Math.round(value / paid * 100) / 100.0;
    }

    JsonObject switchData(JsonObject user) {
        JsonObject s = st.obj("switchData").deepCopy();
        s.addProperty("userAppLock", State.bool(user, "userAppLock"));
        return s;
    }

    // ------------------------------------------------------------------ home

    private void home() {
        on("show/banner/list", r -> Reply.ok(o("banners", st.table("banners").deepCopy(), "list", st.table("banners").deepCopy())));
        on("show/home/icon", r -> Reply.ok(o("list", st.table("homeIcons").deepCopy())));
        on("show/home/dollType", r -> Reply.ok(o("list", st.table("dollTypes").deepCopy())));
        on("show/home/dollList", r -> {
            String type = r.p("dollType");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject d : st.where("dolls", "dollType", null)) {
                if (Req.empty(type) || type.equals("0") || type.equals(State.str(d, "dollType"))) all.add(dollView(d, r.user));
            }
            int size = r.i("pageSize", 20);
            int from = r.has("start") ? r.i("start", 0) : (Math.max(1, r.i("pageNo", 1)) - 1) * size;
            return Reply.ok(o("dolls", slice(all, from, size), "more", from + size < all.size()));
        });
        on("show/home/dollSearch", r -> {
            String q = r.p("condition", "").toLowerCase();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject d : st.where("dolls", "dollType", null)) {
                if (State.str(d, "name").toLowerCase().contains(q)) hits.add(dollView(d, r.user));
            }
            int size = r.i("pageSize", 20);
            int from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
            return Reply.ok(o("dolls", slice(hits, from, size), "more", from + size < hits.size()));
        });
        on("show/room/recommendDoll", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : st.where("dolls", "dollType", null)) list.add(dollView(d, r.user));
            return Reply.ok(o("list", arr(list), "dolls", arr(list)));
        });
        on("show/thematic/newUserThematicLM", r -> Reply.ok(o("thematicList", topics(), "list", topics())));
        on("thematic/userThematic", r -> Reply.ok(o("thematicList", topics(), "dollGroupList", arr(allDollViews(r.user)))));
        on("thematic/checkThematic", r -> Reply.done());
        on("show/thematic/newThematicDollList", r -> {
            JsonObject t = st.find("topics", "thematicId", r.p("thematicId"));
            List<JsonObject> dolls = new ArrayList<>();
            if (t != null && t.has("dollIds")) {
                for (JsonElement id : t.getAsJsonArray("dollIds")) {
                    JsonObject d = st.doll(id.getAsString());
                    if (d != null) dolls.add(dollView(d, r.user));
                }
            }
            JsonObject out = t == null ? new JsonObject() : t.deepCopy();
            out.add("dolls", arr(dolls));
            out.add("dollList", arr(dolls));
            out.add("list", arr(dolls));
            return Reply.ok(out);
        });
        Handler feed = r -> {
            JsonArray list = new JsonArray();
            JsonArray f = st.table("catchFeed");
            for (int i = f.size() - 1; i >= 0 && list.size() < 20; i--) {
                JsonObject e = f.get(i).getAsJsonObject().deepCopy();
                JsonObject d = st.doll(State.str(e, "dollId"));
                if (d != null) {
                    e.addProperty("dollName", State.str(d, "name"));
                    e.addProperty("icon", State.str(d, "icon"));
                }
                e.addProperty("catcheNum", 1);
                list.add(e);
            }
            return Reply.ok(o("list", list));
        };
        on("game/gameRecord/homeCatchHistory", feed);
        on("roomController/homepageCatchHistory", feed);
        on("user/user/pendantInfo", r -> Reply.ok(o("list", new JsonArray())));
        on("user/user/handleSignNotice", r -> {
            // type 1 reads the daily sign reminder (HomeActivity, Settings), type 2 switches it over (MainFragment.getSignType)
            if ("2".equals(r.p("type", "0"))) r.user.addProperty("signNotice", !State.bool(r.user, "signNotice"));
            return Reply.ok(o("state", State.bool(r.user, "signNotice") ? 1 : 0));
        });
        on("activity/sign/loginSign", r -> Reply.ok(signInfo(r.user)));
        on("activity/sign/activitySign", r -> Reply.ok(signInfo(r.user)));
        Handler sign = r -> {
            String uid = r.uid();
            if (signedToday(uid)) return Reply.fail(Reply.BAD_FIELD, "already signed today");
            int day = st.signDays.containsKey(uid) ? st.signDays.get(uid) : State.num(r.user, "signDays");
            JsonArray awards = st.table("signAwards");
            int coin = awards.size() == 0 ? 0 : awards.get(day % awards.size()).getAsInt();
            st.signDays.put(uid, day + 1);
            r.user.addProperty("lastSign", today());
            st.addCoins(r.user, coin);
            JsonObject info = signInfo(r.user);
            // the award of the day claimed, as LoginSignDialog shows it
            info.add("signAwardVos", arr(java.util.Collections.singletonList(
                    o("awardContext", String.valueOf(coin), "awardType", "1", "awardNum", coin))));
            info.addProperty("awardAmount", coin);
            info.addProperty("coin", coin);
            info.addProperty("amount", String.valueOf(st.coins(r.user)));
            return Reply.ok(info);
        };
        on("activity/sign/signReward", sign);
        on("userController/signreward", sign);
        on("userController/signrewardnew", sign);
        // the register gift: for a user registered less than settings.registerGiftDays (default 7) ago, until closed;
        // closing it pays its coins
        on("show/popUp/registerAward", r -> registerGift(r.user) == null ? Reply.none() : Reply.ok(registerGift(r.user).deepCopy()));
        on("show/popUp/closeRegisterAward", r -> {
            JsonObject gift = registerGift(r.user);
            if (gift == null) return Reply.fail(Reply.BAD_FIELD, "no register gift");
            r.user.addProperty("registerGiftClosed", true);
            st.addCoins(r.user, State.num(gift, "coin"));
            return Reply.done();
        });
        // the regression gift (windowList's regression): claiming it pays its coin rewards (type 0), closing drops it
        on("show/popUp/regressionAward", r -> {
            if (!State.bool(r.user, "regressionDue")) return Reply.fail(Reply.BAD_FIELD, "no regression gift");
            r.user.remove("regressionDue");
            for (JsonElement e : st.obj("regressionGift").getAsJsonArray("rewardList")) {
                if (State.num(e.getAsJsonObject(), "type") == 0) st.addCoins(r.user, State.num(e.getAsJsonObject(), "num"));
            }
            return Reply.done();
        });
        on("show/popUp/closeRegressionAward", r -> {
            r.user.remove("regressionDue");
            return Reply.done();
        });
        // Home's pop-ups: the seed's homeWindows of the user (activity, chargeWindow, share; coupon names one of the
        // user's coupons, shown while unused and valid), the regression gift while owed, the products offers may sell
        on("show/popUp/windowList", r -> {
            JsonObject w = o("activity", new JsonArray(), "chargeWindow", new JsonArray(), "share", new JsonArray(),
                    "showActivityList", new JsonArray(), "purchaseItems", new JsonArray(), "coupon", null,
                    "regression", State.bool(r.user, "regressionDue") ? st.obj("regressionGift").deepCopy() : null);
            for (JsonElement p : st.table("purchaseItems")) w.getAsJsonArray("purchaseItems").add(o("productId", State.str(p.getAsJsonObject(), "productId")));
            for (JsonObject win : st.where("homeWindows", "userId", r.uid())) {
                if (!"coupon".equals(State.str(win, "window"))) {
                    w.getAsJsonArray(State.str(win, "window")).add(win.deepCopy());
                    continue;
                }
                JsonObject c = st.find("coupons", "couponRecordId", State.str(win, "couponRecordId"));
                long end = c == null ? 0 : c.get("endTime").getAsLong();
                if (c == null || State.num(c, "status") != 0 || end < System.currentTimeMillis() / 1000) continue;
                // ExpireCoupon: charge (type 1) or express (2), the bonus, the charge it needs in cents, its end
                w.add("coupon", o("type", State.num(c, "type") == 2 ? "express" : "charge", "name", State.str(c, "name"),
                        "extra", State.num(c, "discount"), "condition", State.num(c, "useCondition") * 100, "end", end));
            }
            return Reply.ok(w);
        });
        on("show/banner/activityList", r -> {
            JsonArray all = st.table("activities"), page = new JsonArray();
            int size = r.i("pageSize", 10), from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
            for (int i = from; i < all.size() && i < from + size; i++) page.add(all.get(i).deepCopy());
            return Reply.ok(o("list", page, "more", from + size < all.size()));
        });
        on("show/home/floatIcon", r -> Reply.ok(st.obj("paths").get("show/home/floatIcon").deepCopy()));
        on("show/home/homeTimeOutIcon", r -> {
            // the welfare offer runs timeOutSec from the user's first sight of it, then is gone
            JsonObject offer = st.obj("welfareOffer");
            if (offer.size() == 0) return Reply.none();
            long now = System.currentTimeMillis() / 1000;
            if (!r.user.has("welfareSince")) r.user.addProperty("welfareSince", now);
            long left = State.num(offer, "timeOutSec") - (now - r.user.get("welfareSince").getAsLong());
            if (left <= 0) return Reply.none();
            JsonObject v = offer.deepCopy();
            v.addProperty("timeOutSec", left);
            return Reply.ok(v);
        });
        on("service/Ad/popUp", r -> Reply.ok(st.obj("paths").get("service/Ad/popUp").deepCopy()));
        on("chargeController/goToHongBao", r -> Reply.ok(new JsonPrimitive("")));
        on("user/user/personalCenterMenu", r -> Reply.ok(o("menu", st.table("profileMenu").deepCopy())));
        on("user/user/peopleAward", r -> Reply.ok(st.obj("peopleAward").deepCopy())); // the profile tab's welfare entry
    }

    /** The seed's register gift while this user may have it, else null. */
    private JsonObject registerGift(JsonObject user) {
        JsonObject gift = st.obj("registerGift");
        long age = System.currentTimeMillis() / 1000 - (long) State.dbl(user, "registerTime");
        if (gift.size() == 0 || State.bool(user, "registerGiftClosed") || age > st.setting("registerGiftDays", 7) * 86400L) return null;
        return gift;
    }

    // ------------------------------------------------------------------ views

    JsonObject dollView(JsonObject d, JsonObject user) {
        JsonObject v = d.deepCopy();
        String id = State.str(d, "dollId");
        v.addProperty("amount", State.str(d, "price"));
        v.addProperty("priceVip", State.str(d, "price"));
        v.addProperty("isFree", "0");
        v.addProperty("dollName", State.str(d, "name"));
        v.addProperty("isCollection", user != null && collected(user, id));
        int idle = 0;
        for (JsonObject room : st.roomsOfDoll(id)) if (st.runningGameInRoom(State.str(room, "roomId")) == null) idle++;
        v.addProperty("idleRoomNum", idle);
        v.addProperty("roomNum", st.roomsOfDoll(id).size());
        return v;
    }

    List<JsonObject> allDollViews(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.where("dolls", "dollType", null)) out.add(dollView(d, user));
        return out;
    }

    boolean collected(JsonObject user, String dollId) {
        JsonElement c = user.get("collections");
        if (c == null || !c.isJsonArray()) return false;
        for (JsonElement e : c.getAsJsonArray()) if (e.getAsString().equals(dollId)) return true;
        return false;
    }

    private JsonArray topics() {
        JsonArray out = new JsonArray();
        for (JsonElement t : st.table("topics")) {
            JsonObject v = t.getAsJsonObject().deepCopy();
            JsonArray dolls = new JsonArray();
            if (v.has("dollIds")) {
                for (JsonElement id : v.getAsJsonArray("dollIds")) {
                    JsonObject d = st.doll(id.getAsString());
                    if (d != null) dolls.add(dollView(d, null));
                }
            }
            v.add("dollList", dolls);
            out.add(v);
        }
        return out;
    }

    private JsonObject signInfo(JsonObject user) {
        String uid = State.str(user, "userId");
        int days = st.signDays.containsKey(uid) ? st.signDays.get(uid) : State.num(user, "signDays");
        JsonArray awards = st.table("signAwards");
        JsonArray vos = new JsonArray();
        for (int i = 0; i < awards.size(); i++) {
            vos.add(o("awardContext", String.valueOf(awards.get(i).getAsInt()), "awardImg", base + "img/sign_" + (i + 1) + ".png",
                    "awardType", "1", "day", i + 1, "signed", i < days));
        }
        boolean today = signedToday(uid);
        int next = awards.size() == 0 ? 0 : awards.get(days % awards.size()).getAsInt();
        // signCurDay is the day card to claim: the one after the days signed, until today is signed
        return o("signed", today, "signCurDay", today ? days : days + 1, "signCoin", next, "amount", String.valueOf(st.coins(user)),
                "content", "", "signAwardVos", vos, "list", vos.deepCopy(), "days", String.valueOf(days));
    }

    private boolean signedToday(String uid) {
        JsonObject u = st.user(uid);
        return u != null && today().equals(State.str(u, "lastSign"));
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // ------------------------------------------------------------------ json helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static JsonArray slice(List<JsonObject> l, int from, int size) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, from); i < l.size() && i < from + size; i++) a.add(l.get(i));
        return a;
    }
}
