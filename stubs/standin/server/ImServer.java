// Stand-in game server (not app code): the IM socket, newline-delimited XMPP-like XML over TCP.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The IM side of the stand-in server (what the app's compose/im IMClient + IMReceiverHandler
 * expect):
 * <ol>
 * <li>on connect the server sends the channel iq ({@code jabber:connect:channel} with a channelId);</li>
 * <li>the client opens the stream {@code <stream:stream sessionId="..."/>}; a known session gets the
 * {@code <stream:stream} echo, an unknown one the text "sessionId is invalid";</li>
 * <li>{@code urn:xmpp:ping} iqs of type set are answered with type result (and the server pings
 * each connection every 40 s so the client's 70 s read-idle never closes a live stream);</li>
 * <li>game iqs: claw machine ({@code jabber:iq:doll:gameStart}, {@code jabber:iq:doll:operatDoll}),
 * coin pusher ({@code jabber:iq:coin:*}), shooting ({@code jabber:iq:halloween:*});</li>
 * <li>room chat ({@code <message type="groupchat">}) goes to the other users of the room;</li>
 * <li>server-side pushes for tests: kick-out ({@code accountConflict}), multi-login, system
 * messages, any stanza.</li>
 * </ol>
 *
 * <p><b>Claw machine rule.</b> The claw starts every round in cell (0,0) of a gridSize x gridSize
 * board (seed settings.gridSize, 3). MoveRight / MoveLeft add / take one column, MoveUp /
 * MoveDown (away from / towards the player) add / take one row, clamped to the board;
 * ButtonRelease does not move. The doll of a room lies in the room's seed cell {@code prizeCell}
 * [column,row]. Catch succeeds exactly when the claw is in that cell. A round costs the doll's
 * price in coins at gameStart; a round without Catch ends by itself roundSeconds (30) + 5 s after
 * its start with the same rule. A catch adds a caught doll (userDolls, status 0 = in stock), and in a
 * lottery room (catchType 6) one draw in the doll's prize pool. A lost
 * round whose player now has fewer coins than the price answers resultCode 537 (the machine is
 * held for them for HOLD_SECONDS while they top up).
 *
 * <p><b>Coin pusher rule.</b> putCoin of n coins takes n times the room price; every third coin put in a
 * round pushes two coins' price out, paid back at once; every tenth coin put earns one game point
 * (a lotteryResult push). A round ends on coin/game/giveUp (its reply carries the result) or 60 s
 * after the last put (a gameEnd push to the player).
 *
 * <p><b>Shooting rule.</b> gameStart and each putCoin buy the room price of coins as shots; every fourth fire
 * press hits and pays 3 coins; gameEnd (or 60 s idle) settles with a gameEnd push.
 */
final class ImServer {

    private final InetAddress addr;
    private final int port;
    private final State state;
    private Api api;
    private ServerSocket server;
    private Thread acceptor;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final AtomicInteger channelIds = new AtomicInteger(1);
    private final ScheduledExecutorService timers = Executors.newScheduledThreadPool(1, r -> {
        Thread t = new Thread(r, "standin-im-timer");
        t.setDaemon(true);
        return t;
    });
    private final List<ScheduledFuture<?>> gameTimers = new CopyOnWriteArrayList<>();

    /** One client connection. */
    final class Conn {
        final Socket socket;
        final OutputStream out;
        final String channelId;
        volatile String sessionId;
        volatile String userId;
        volatile boolean open;

        Conn(Socket s, String channelId) throws IOException {
            this.socket = s;
            this.out = s.getOutputStream();
            this.channelId = channelId;
        }

        synchronized boolean send(String stanza) {
            try {
                out.write((stanza.replace("\n", " ") + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (StandInServer.verbose()) StandInServer.log("IM -> " + userId + ": " + stanza);
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        void close() {
            open = false;
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    ImServer(InetAddress addr, int port, State state) {
        this.addr = addr;
        this.port = port;
        this.state = state;
    }

    void setApi(Api api) {
        this.api = api;
    }

    void start() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(addr, port), 50);
        acceptor = new Thread(this::acceptLoop, "standin-im-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        timers.scheduleAtFixedRate(this::pingAll, 40, 40, TimeUnit.SECONDS);
    }

    void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Conn c : conns) c.close();
        timers.shutdownNow();
    }

    void resetGames() {
        for (ScheduledFuture<?> f : gameTimers) f.cancel(false);
        gameTimers.clear();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                final Conn c = new Conn(s, String.valueOf(channelIds.getAndIncrement()));
                conns.add(c);
                Thread t = new Thread(() -> readLoop(c), "standin-im-" + c.channelId);
                t.setDaemon(true);
                t.start();
            } catch (SocketException e) {
                return;
            } catch (IOException e) {
                StandInServer.log("IM accept failed: " + e);
            }
        }
    }

    private void readLoop(Conn c) {
        c.send("<iq type=\"set\" id=\"ch" + c.channelId + "\" from=\"mk\" to=\"" + c.channelId
                + "@mk\"><query xmlns=\"jabber:connect:channel\"><channelId>" + c.channelId + "</channelId></query></iq>");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) continue;
                if (StandInServer.verbose()) StandInServer.log("IM <- " + c.userId + ": " + line);
                try {
                    handle(c, line);
                } catch (RuntimeException e) {
                    StandInServer.log("IM failure on " + line + ": " + e);
                    e.printStackTrace();
                }
            }
        } catch (IOException ignored) {
            // connection gone
        } finally {
            c.close();
        }
    }

    private void pingAll() {
        for (Conn c : conns) {
            if (c.open) {
                c.send("<iq id=\"p" + state.randomToken(6) + "\" type=\"set\" from=\"ping.mk\" to=\"" + c.userId
                        + "@mk\"><ping xmlns=\"urn:xmpp:ping\"/></iq>");
            }
        }
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(Conn c, String line) {
        if (line.startsWith("<stream:stream")) {
            openStream(c, line);
            return;
        }
        if (line.contains("urn:xmpp:ping")) {
            if ("set".equals(attr(line, "type"))) {
                c.send("<iq id=\"" + esc(attr(line, "id")) + "\" type=\"result\" from=\"" + esc(attr(line, "to"))
                        + "\" to=\"" + esc(attr(line, "from")) + "\"><ping xmlns=\"urn:xmpp:ping\"/></iq>");
            }
            return;
        }
        if (line.startsWith("</stream:stream")) {
            c.close();
            return;
        }
        if (!c.open) {
            c.send("<stream:error><text>sessionId is invalid</text></stream:error>");
            return;
        }
        if (line.startsWith("<message")) {
            message(c, line);
            return;
        }
        if (line.startsWith("<iq")) {
            String ns = firstXmlns(line);
            if (ns == null) return;
            synchronized (state) {
                if (state.userBySession(c.sessionId) == null) {
                    c.send("<stream:error><text>sessionId is invalid</text></stream:error>");
                    return;
                }
                if (ns.equals("jabber:iq:doll:gameStart")) dollStart(c, line);
                else if (ns.equals("jabber:iq:doll:operatDoll")) dollOperate(c, line);
                else if (ns.equals("jabber:iq:coin:gameStart")) coinStart(c, line);
                else if (ns.equals("jabber:iq:coin:operate")) coinOperate(c, line);
                else if (ns.startsWith("jabber:iq:halloween:gameStart")) shootStart(c, line);
                else if (ns.startsWith("jabber:iq:halloween:operate")) shootOperate(c, line);
                else if (!"result".equals(attr(line, "type"))) StandInServer.log("IM iq " + ns + " not handled: " + line);
            }
        }
    }

    private void openStream(Conn c, String line) {
        String sid = attr(line, "sessionId");
        String uid;
        synchronized (state) {
            JsonObject u = state.userBySession(sid);
            uid = u == null ? null : State.str(u, "userId");
        }
        if (uid == null) {
            c.send("<stream:error><text>sessionId is invalid</text></stream:error>");
            return;
        }
        c.sessionId = sid;
        c.userId = uid;
        c.open = true;
        c.send("<stream:stream from=\"mk\" id=\"" + esc(sid) + "\" xmlns:ns2=\"jabber:client\" xmlns:stream=\"http://etherx.jabber.org/streams\"/>");
    }

    /** Room chat: delivered to every other user in the room (the app shows its own line itself). */
    private void message(Conn c, String line) {
        String type = attr(line, "type");
        if ("result".equals(type)) return;
        if ("groupchat".equals(type)) {
            String room = attr(line, "roomid");
            List<String> members;
            synchronized (state) {
                List<String> m = state.roomMembers.get(room);
                members = m == null ? new ArrayList<String>() : new ArrayList<>(m);
            }
            String except = attr(line, "exceptUser");
            for (Conn o : conns) {
                if (!o.open || o == c || o.userId == null) continue;
                if (o.userId.equals(except)) continue;
                if (members.contains(o.userId)) o.send(line);
            }
        }
    }

    // ------------------------------------------------------------------ claw machine

    private void dollStart(Conn c, String line) {
        JsonObject user = state.user(c.userId);
        String machine = bare(attr(line, "to"));
        JsonObject room = state.roomByMachine(machine);
        if (room == null) room = state.room(attr(line, "roomid"));
        String id = attr(line, "id");
        String roomId = room == null ? attr(line, "roomid") : State.str(room, "roomId");
        String dollId = room == null ? attr(line, "dollId") : State.str(room, "dollId");
        String head = "<iq id=\"" + esc(id) + "\" type=\"%s\" from=\"" + esc(machine) + "@doll\" to=\"" + esc(c.userId)
                + "@mk\" roomid=\"" + esc(roomId) + "\" dollId=\"" + esc(dollId) + "\">";
        if (room == null) {
            c.send(String.format(head, "error") + startQuery(null, null, user) + error("1306", "machine not found") + "</iq>");
            return;
        }
        State.Game mine = state.runningGame(c.userId);
        if (mine != null && mine.kind.equals("doll") && mine.roomId.equals(roomId)) {
            // the app resends its start while it waits: the same round is answered again
            c.send(String.format(head, "result") + startQuery(mine, room, user) + "</iq>");
            return;
        }
        State.Game other = state.runningGameInRoom(roomId);
        if (other != null || mine != null) {
            c.send(String.format(head, "error") + startQuery(null, room, user) + error("1302", "machine busy") + "</iq>");
            return;
        }
        JsonObject doll = state.doll(dollId);
        int price = State.num(doll, "price");
        if (state.coins(user) < price) {
            c.send(String.format(head, "error") + startQuery(null, room, user) + error("506", "not enough coins") + "</iq>");
            return;
        }
        state.addCoins(user, -price);
        State.Game g = new State.Game();
        g.kind = "doll";
        g.flow = state.newId("F");
        g.userId = c.userId;
        g.roomId = roomId;
        g.machineId = machine;
        g.dollId = dollId;
        g.price = price;
        g.startedAt = System.currentTimeMillis();
        state.games.put(g.flow, g);
        c.send(String.format(head, "result") + startQuery(g, room, user) + "</iq>");
        final String flow = g.flow;
        int secs = state.setting("roundSeconds", 30);
        gameTimers.add(timers.schedule(() -> {
            synchronized (state) {
                State.Game r = state.games.get(flow);
                if (r != null && !r.over) finishDoll(r);
            }
        }, secs + 5, TimeUnit.SECONDS));
    }

    private String startQuery(State.Game g, JsonObject room, JsonObject user) {
        JsonObject doll = room == null ? null : state.doll(State.str(room, "dollId"));
        StringBuilder q = new StringBuilder("<query xmlns=\"jabber:iq:doll:gameStart\"><req>StartNew</req>");
        if (g != null) {
            long left = state.setting("roundSeconds", 30) - (System.currentTimeMillis() - g.startedAt) / 1000;
            q.append(el("leftTime", String.valueOf(Math.max(1, left)))).append(el("flow", g.flow));
        } else {
            q.append(el("leftTime", "0"));
        }
        q.append(el("amount", String.valueOf(state.coins(user))));
        if (doll != null) {
            q.append(el("dollName", State.str(doll, "name"))).append(el("dollPrice", State.str(doll, "price")));
        }
        q.append("<onePutDoll>0</onePutDoll><welfarePutDoll>0</welfarePutDoll><callMachineLeftTime>0</callMachineLeftTime>")
                .append("<revive_amount>0</revive_amount>");
        int total = doll == null ? 0 : State.num(doll, "totalTradingValue");
        int cur = doll == null ? 0 : Math.min(State.num(doll, "tradingNum"), total);
        q.append("<guaranteeCatch tradingCatch=\"0\" totalTradingValue=\"").append(total)
                .append("\" currentTradingValue=\"").append(cur).append("\"/>");
        return q.append("</query>").toString();
    }

    private void dollOperate(Conn c, String line) {
        String req = text(line, "req");
        String flow = text(line, "flow");
        State.Game g = flow == null ? null : state.games.get(flow);
        String machine = bare(attr(line, "to"));
        String reply = "<iq id=\"" + esc(attr(line, "id")) + "\" type=\"%s\" from=\"" + esc(machine) + "@doll\" to=\""
                + esc(c.userId) + "@mk\" roomid=\"" + esc(attr(line, "roomid")) + "\"><query xmlns=\"jabber:iq:doll:operatDoll\">"
                + el("req", req) + el("flow", flow) + "</query>%s</iq>";
        if (g == null || g.over || !g.userId.equals(c.userId) || !"doll".equals(g.kind)) {
            c.send(String.format(reply, "error", error("1305", "no game")));
            return;
        }
        int max = state.setting("gridSize", 3) - 1;
        if ("MoveRight".equals(req)) g.x = Math.min(max, g.x + 1);
        else if ("MoveLeft".equals(req)) g.x = Math.max(0, g.x - 1);
        else if ("MoveUp".equals(req)) g.y = Math.min(max, g.y + 1);
        else if ("MoveDown".equals(req)) g.y = Math.max(0, g.y - 1);
        if (req != null) g.moves.add(req);
        c.send(String.format(reply, "result", ""));
        if ("Catch".equals(req)) finishDoll(g);
    }

    /** Seconds a machine stays held for a player who lost a round without coins for the next. */
    static final int HOLD_SECONDS = 60;

    /** Ends a claw round by the stated rule and pushes the result to the room. */
    void finishDoll(State.Game g) {
        if (g.over) return;
        g.over = true;
        JsonObject room = state.room(g.roomId);
        JsonObject doll = state.doll(g.dollId);
        JsonObject user = state.user(g.userId);
        JsonArray cell = room == null ? null : room.getAsJsonArray("prizeCell");
        boolean caught = cell != null && cell.size() == 2 && cell.get(0).getAsInt() == g.x && cell.get(1).getAsInt() == g.y;
        g.result = caught ? 1 : 0;
        if (doll != null) {
            int total = State.num(doll, "totalTradingValue");
            doll.addProperty("tradingNum", caught ? 0 : Math.min(total, State.num(doll, "tradingNum") + 1));
        }
        if (caught) {
            JsonObject row = new JsonObject();
            g.catchId = "c-" + g.userId + "-" + state.newIntId();
            row.addProperty("catchId", g.catchId);
            row.addProperty("userId", g.userId);
            row.addProperty("dollId", g.dollId);
            row.addProperty("roomId", Integer.parseInt(g.roomId.replaceAll("\\D", "0")));
            row.addProperty("machineId", g.machineId);
            row.addProperty("catchTime", System.currentTimeMillis() / 1000);
            row.addProperty("status", 0);
            row.addProperty("score", State.num(doll, "score"));
            row.addProperty("canSubmit", 1);
            row.addProperty("exchangeButton", 1);
            row.addProperty("source", 0);
            row.addProperty("goodsType", 0);
            row.addProperty("flow", g.flow);
            state.table("userDolls").add(row);
            JsonObject feed = new JsonObject();
            feed.addProperty("userId", g.userId);
            feed.addProperty("nick", State.str(user, "nick"));
            feed.addProperty("avatar", State.str(user, "avatar"));
            feed.addProperty("dollId", g.dollId);
            feed.addProperty("roomId", g.roomId);
            feed.addProperty("catchType", String.valueOf(State.num(room, "catchType")));
            feed.addProperty("startTime", System.currentTimeMillis() / 1000);
            state.table("catchFeed").add(feed);
            // a catch in a lottery room (catchType 6) adds one draw in the doll's prize pool
            JsonObject pool = State.num(room, "catchType") == 6 ? state.find("lotteryPools", "dollId", g.dollId) : null;
            if (pool != null) {
                if (!pool.has("draws")) pool.add("draws", new JsonObject());
                JsonObject draws = pool.getAsJsonObject("draws");
                draws.addProperty(g.userId, State.num(draws, g.userId) + 1);
            }
        }
        int total = doll == null ? 0 : State.num(doll, "totalTradingValue");
        int cur = doll == null ? 0 : State.num(doll, "tradingNum");
        // a lost round whose player cannot pay another one holds the machine for them (537) while they top up
        boolean hold = !caught && user != null && doll != null && state.coins(user) < State.num(doll, "price");
        String iq = "<iq id=\"r" + state.randomToken(7) + "\" type=\"set\" from=\"" + esc(g.machineId) + "@doll\" to=\""
                + esc(g.userId) + "@mk\" roomid=\"" + esc(g.roomId) + "\"><query xmlns=\"jabber:iq:doll:gameResult\">"
                + el("flow", g.flow)
                + "<hit roomid=\"" + esc(g.roomId) + "\" dollId=\"" + esc(g.dollId) + "\" catchId=\"" + esc(g.catchId == null ? "" : g.catchId)
                + "\" catchType=\"" + State.num(room, "catchType") + "\" nick=\"" + esc(State.str(user, "nick")) + "\" userid=\"" + esc(g.userId)
                + "\" avatar=\"" + esc(State.str(user, "avatar")) + "\" dollname=\"" + esc(State.str(doll, "name"))
                + "\" dollicon=\"" + esc(State.str(doll, "icon")) + "\" postage=\"0\" roomFirstCaught=\"0\" ret=\""
                + caught + "\" closeCode=\"0\" resultCode=\"" + (caught ? 1 : hold ? 537 : 0) + "\" leftTime=\""
                + (hold ? HOLD_SECONDS : 0) + "\"/>"
                + "<guaranteeCatch leftTime=\"0\" leftCatch=\"0\" tradingCatch=\"0\" totalTradingValue=\"" + total
                + "\" currentTradingValue=\"" + cur + "\"/></query></iq>";
        sendToRoom(g.roomId, g.userId, iq);
    }

    // ------------------------------------------------------------------ coin pusher

    private void coinStart(Conn c, String line) {
        JsonObject user = state.user(c.userId);
        String machine = bare(attr(line, "to"));
        JsonObject room = state.roomByMachine(machine);
        if (room == null) room = state.room(attr(line, "roomid"));
        String roomId = room == null ? attr(line, "roomid") : State.str(room, "roomId");
        State.Game g = state.runningGame(c.userId);
        if (room == null || g != null && !g.roomId.equals(roomId) || g == null && state.runningGameInRoom(roomId) != null) {
            c.send(resultOrError(line, "error", "<query xmlns=\"jabber:iq:coin:gameStart\"><req>StartNew</req></query>",
                    "<error code=\"1302\" msg=\"machine busy\"/>"));
            return;
        }
        if (g == null) {
            g = new State.Game();
            g.kind = "coin";
            g.flow = String.valueOf(System.currentTimeMillis());
            g.userId = c.userId;
            g.roomId = roomId;
            g.machineId = machine;
            g.startedAt = System.currentTimeMillis();
            state.games.put(g.flow, g);
        }
        c.send(resultOrError(line, "result", "<query xmlns=\"jabber:iq:coin:gameStart\"><req>StartNew</req>"
                + el("gameLeftTime", "60") + el("amount", String.valueOf(state.coins(user))) + el("flow", g.flow) + "</query>", ""));
        sendToRoom(roomId, c.userId, "<iq id=\"n" + state.randomToken(7) + "\" type=\"set\" from=\"" + esc(machine)
                + "@doll\" roomid=\"" + esc(roomId) + "\"><query xmlns=\"jabber:iq:coin:startNotice\">"
                + gamingUser(user) + "</query></iq>", true);
        scheduleIdleEnd(g);
    }

    private void coinOperate(Conn c, String line) {
        JsonObject user = state.user(c.userId);
        String req = text(line, "req");
        String flow = text(line, "flow");
        State.Game g = flow == null ? null : state.games.get(flow);
        if (g == null) g = state.runningGame(c.userId);
        if (g == null || g.over || !"coin".equals(g.kind)) {
            c.send(resultOrError(line, "error", "<query xmlns=\"jabber:iq:coin:operate\">" + el("req", req) + "</query>",
                    "<error code=\"1305\" msg=\"no game\"/>"));
            return;
        }
        int n = 0;
        if ("putCoin".equals(req)) {
            n = parseInt(text(line, "coinNum"), 1);
            if (n < 1) n = 1;
            int price = Math.max(1, State.num(state.room(g.roomId), "price"));
            if (state.coins(user) < n * price) {
                c.send(resultOrError(line, "error", "<query xmlns=\"jabber:iq:coin:operate\">" + el("req", req) + "</query>",
                        "<error code=\"506\" msg=\"not enough coins\"/>"));
                return;
            }
            state.addCoins(user, -n * price);
            for (int i = 0; i < n; i++) {
                g.price++;                       // coins put this round
                if (g.price % 3 == 0) {
                    state.addCoins(user, 2 * price);
                    g.score += 2 * price;        // coins won this round
                }
                if (g.price % 10 == 0) {
                    user.addProperty("gamePoint", State.num(user, "gamePoint") + 1);
                    c.send("<iq id=\"l" + state.randomToken(7) + "\" type=\"set\" from=\"" + esc(g.machineId) + "@doll\" to=\""
                            + esc(c.userId) + "@mk\" roomid=\"" + esc(g.roomId) + "\"><query xmlns=\"jabber:iq:coin:lotteryResult\">"
                            + "<lottery gamePointAmount=\"" + State.num(user, "gamePoint") + "\" gamePointNum=\"1\" roomId=\""
                            + esc(g.roomId) + "\"/></query></iq>");
                }
            }
            g.startedAt = System.currentTimeMillis();
            scheduleIdleEnd(g);
        }
        c.send(resultOrError(line, "result", "<query xmlns=\"jabber:iq:coin:operate\">" + el("req", req)
                + el("coinNum", String.valueOf(n)) + el("amount", String.valueOf(state.coins(user))) + el("flow", g.flow)
                + el("gameLeftTime", "60") + "</query>", ""));
    }

    /** Ends a coin pusher round with a gameEnd push to its player; called by the idle timer. */
    void finishCoin(State.Game g) {
        if (g.over) return;
        g.over = true;
        JsonObject user = state.user(g.userId);
        g.result = g.score > 0 ? 1 : 0;
        sendTo(g.userId, "<iq id=\"e" + state.randomToken(7) + "\" type=\"set\" from=\"" + esc(g.machineId)
                + "@doll\" to=\"" + esc(g.userId) + "@mk\" roomid=\"" + esc(g.roomId) + "\"><query xmlns=\"jabber:iq:coin:gameEnd\">"
                + "<coinGameEnd coinAmount=\"" + state.coins(user) + "\" flow=\"" + esc(g.flow) + "\" gamePointAmount=\""
                + State.num(user, "gamePoint") + "\" gamePointNum=\"" + g.price / 10 + "\" maintenance=\"0\" addCoin=\""
                + g.score + "\" roomId=\"" + esc(g.roomId) + "\"/></query></iq>");
    }

    // ------------------------------------------------------------------ shooting (halloween)

    private void shootStart(Conn c, String line) {
        JsonObject user = state.user(c.userId);
        String machine = bare(attr(line, "to"));
        JsonObject room = state.roomByMachine(machine);
        if (room == null) room = state.room(attr(line, "roomid"));
        String roomId = room == null ? attr(line, "roomid") : State.str(room, "roomId");
        String pos = text(line, "position");
        State.Game g = state.runningGame(c.userId);
        if (room == null || g != null && !g.roomId.equals(roomId)) {
            c.send(resultOrError(line, "error", "<query xmlns=\"jabber:iq:halloween:gameStart\"><req>gameStart</req></query>",
                    "<error code=\"1302\" msg=\"machine busy\"/>"));
            return;
        }
        if (g == null) {
            int price = Math.max(1, State.num(room, "price"));   // a round costs the room price, bought as shots
            if (state.coins(user) < price) {
                c.send(resultOrError(line, "error", "<query xmlns=\"jabber:iq:halloween:gameStart\"><req>gameStart</req></query>",
                        "<error code=\"506\" msg=\"not enough coins\"/>"));
                return;
            }
            state.addCoins(user, -price);
            g = new State.Game();
            g.price = price;
            g.kind = "halloween";
            g.flow = String.valueOf(System.currentTimeMillis());
            g.userId = c.userId;
            g.roomId = roomId;
            g.machineId = machine;
            g.x = parseInt(pos, 1);
            g.startedAt = System.currentTimeMillis();
            state.games.put(g.flow, g);
        }
        c.send(resultOrError(line, "result", "<query xmlns=\"jabber:iq:halloween:gameStart\"><req>gameStart</req>"
                + el("position", String.valueOf(g.x)) + el("gameLeftTime", "60") + el("flow", g.flow)
                + el("amount", String.valueOf(state.coins(user))) + "</query>", ""));
        scheduleIdleEnd(g);
    }

    private void shootOperate(Conn c, String line) {
        JsonObject user = state.user(c.userId);
        String req = text(line, "req");
        String flow = text(line, "flow");
        State.Game g = flow == null ? null : state.games.get(flow);
        if (g == null) g = state.runningGame(c.userId);
        String q = "<query xmlns=\"jabber:iq:halloween:operate\">" + el("req", req);
        if (g == null || g.over || !"halloween".equals(g.kind)) {
            c.send(resultOrError(line, "error", q + "</query>", "<error code=\"1305\" msg=\"no game\"/>"));
            return;
        }
        JsonObject room = state.room(g.roomId);
        if ("putCoin".equals(req)) {
            int price = Math.max(1, State.num(room, "price"));
            if (state.coins(user) < price) {
                c.send(resultOrError(line, "error", q + "</query>", "<error code=\"506\" msg=\"not enough coins\"/>"));
                return;
            }
            state.addCoins(user, -price);
            g.price += price;                   // shots left
        } else if ("fire".equals(req)) {
            if (g.price > 0) {
                g.price--;
                g.moves.add("fire");
                if (g.moves.size() % 4 == 0) {
                    state.addCoins(user, 3);
                    g.score += 3;
                }
            }
        } else if ("gameEnd".equals(req)) {
            c.send(resultOrError(line, "result", q + el("flow", g.flow) + el("amount", String.valueOf(state.coins(user))) + "</query>", ""));
            finishShoot(g);
            return;
        }
        g.startedAt = System.currentTimeMillis();
        scheduleIdleEnd(g);
        c.send(resultOrError(line, "result", q + el("position", String.valueOf(g.x)) + el("flow", g.flow)
                + el("amount", String.valueOf(state.coins(user))) + el("coinNum", String.valueOf(g.price))
                + el("gameLeftTime", "60") + "</query>", ""));
    }

    void finishShoot(State.Game g) {
        if (g.over) return;
        g.over = true;
        JsonObject user = state.user(g.userId);
        g.result = g.score > 0 ? 1 : 0;
        String from = esc(g.machineId) + "@doll";
        // The settling notice (startGameEnd) comes before the result, which ends the settling.
        sendToRoom(g.roomId, g.userId, "<iq id=\"b" + state.randomToken(7) + "\" type=\"set\" from=\"" + from + "\" roomid=\""
                + esc(g.roomId) + "\"><query xmlns=\"jabber:iq:halloween:startGameEnd\"><halloweenGameStartEndNotice userId=\""
                + esc(g.userId) + "\" seat=\"" + g.x + "\" roomId=\"" + esc(g.roomId) + "\" flow=\"" + esc(g.flow)
                + "\"/></query></iq>");
        sendToRoom(g.roomId, g.userId, "<iq id=\"e" + state.randomToken(7) + "\" type=\"set\" from=\"" + from + "\" to=\""
                + esc(g.userId) + "@mk\" roomid=\"" + esc(g.roomId) + "\"><query xmlns=\"jabber:iq:halloween:gameEnd\">"
                + el("flow", g.flow) + el("userid", g.userId) + el("amount", String.valueOf(state.coins(user)))
                + el("coinNum", String.valueOf(g.score)) + el("roomId", g.roomId) + "</query></iq>");
    }

    private void scheduleIdleEnd(State.Game g) {
        final String flow = g.flow;
        final long mark = g.startedAt;
        gameTimers.add(timers.schedule(() -> {
            synchronized (state) {
                State.Game r = state.games.get(flow);
                if (r == null || r.over || r.startedAt != mark) return;
                if ("coin".equals(r.kind)) finishCoin(r);
                else if ("halloween".equals(r.kind)) finishShoot(r);
            }
        }, 60, TimeUnit.SECONDS));
    }

    private String gamingUser(JsonObject user) {
        return "<gamingUser userid=\"" + esc(State.str(user, "userId")) + "\" nick=\"" + esc(State.str(user, "nick"))
                + "\" avatar=\"" + esc(State.str(user, "avatar")) + "\" headWearImage=\"" + esc(State.str(user, "headWearImage"))
                + "\"><userid>" + esc(State.str(user, "userId")) + "</userid><nick>" + esc(State.str(user, "nick"))
                + "</nick><avatar>" + esc(State.str(user, "avatar")) + "</avatar></gamingUser>";
    }

    // ------------------------------------------------------------------ pushes

    /** To the user's open streams, and also to every other member of the room when broadcast. */
    void sendToRoom(String roomId, String userId, String stanza) {
        sendToRoom(roomId, userId, stanza, false);
    }

    private void sendToRoom(String roomId, String userId, String stanza, boolean othersOnly) {
        List<String> members;
        List<String> m = state.roomMembers.get(roomId);
        members = m == null ? new ArrayList<String>() : new ArrayList<>(m);
        for (Conn o : conns) {
            if (!o.open || o.userId == null) continue;
            boolean self = o.userId.equals(userId);
            if (self && !othersOnly || !self && members.contains(o.userId)) o.send(stanza);
        }
    }

    int sendTo(String userId, String stanza) {
        int n = 0;
        for (Conn o : conns) {
            if (o.open && userId != null && userId.equals(o.userId) && o.send(stanza)) n++;
        }
        return n;
    }

    /** accountConflict / multiClientLogin notice as an iq. */
    int sendControl(String userId, String what) {
        return sendTo(userId, "<iq id=\"k" + state.randomToken(7) + "\" type=\"set\" from=\"mk\" to=\"" + esc(userId)
                + "@mk\"><query xmlns=\"jabber:iq:" + what + "\"><reason>" + what + "</reason></query></iq>");
    }

    /** A system message; a button (its text) and the url it opens are optional (null leaves them out). */
    int sendSystemMessage(String userId, String subject, String body, String newstype, String button, String url) {
        String id = "m" + state.randomToken(10);
        return sendTo(userId, "<message id=\"" + id + "\" type=\"system\" from=\"system.mk\" to=\"" + esc(userId)
                + "@mk\" newstype=\"" + esc(newstype == null ? "notification" : newstype)
                + "\" systemMessageType=\"notification\" at=\"" + System.currentTimeMillis() / 1000 + "\">"
                + el("subject", subject == null ? "" : subject) + el("body", body == null ? "" : body)
                + (Req.empty(url) ? "" : el("button", button) + el("url", url)) + "</message>");
    }

    /** Pushes an iq to the user (used by HTTP handlers, e.g. the race rates). */
    void pushIq(String userId, String ns, String inner) {
        sendTo(userId, "<iq id=\"s" + state.randomToken(7) + "\" type=\"set\" from=\"mk\" to=\"" + esc(userId)
                + "@mk\"><query xmlns=\"" + esc(ns) + "\">" + inner + "</query></iq>");
    }

    // ------------------------------------------------------------------ xml helpers

    private String resultOrError(String line, String type, String query, String error) {
        return "<iq id=\"" + esc(attr(line, "id")) + "\" type=\"" + type + "\" from=\"" + esc(attr(line, "to"))
                + "\" to=\"" + esc(attr(line, "from")) + "\" roomid=\"" + esc(attr(line, "roomid")) + "\">" + query + error + "</iq>";
    }

    private static String error(String code, String msg) {
        // attributes only, as the app's GameStartError reads them (a <code> child would clash with the attribute)
        return "<error code=\"" + code + "\" msg=\"" + esc(msg) + "\"/>";
    }

    /** An attribute of the first tag of the stanza. */
    static String attr(String xml, String name) {
        int end = xml.indexOf('>');
        String head = end < 0 ? xml : xml.substring(0, end);
        Matcher m = Pattern.compile("\\s" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(head);
        return m.find() ? unesc(m.group(1)) : null;
    }

    static String text(String xml, String tag) {
        Matcher m = Pattern.compile("<" + Pattern.quote(tag) + "(\\s[^>]*)?>([^<]*)</" + Pattern.quote(tag) + ">").matcher(xml);
        return m.find() ? unesc(m.group(2).trim()) : null;
    }

    static String firstXmlns(String xml) {
        Matcher m = Pattern.compile("xmlns\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    private static String bare(String jid) {
        if (jid == null) return null;
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }

    private static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String el(String tag, String value) {
        return value == null ? "" : "<" + tag + ">" + esc(value) + "</" + tag + ">";
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unesc(String s) {
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&apos;", "'").replace("&amp;", "&");
    }
}
