// Stand-in for the app's game server (HTTP API + IM socket that commands the claw machines).
// Not app code: a plain local server for runs and tests, loopback only, state seeded from seed.json.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * The stand-in game server.
 * <ul>
 * <li>HTTP (JDK HttpServer) on System property {@code talrera.server.http.port} (default 18080):
 * every path the app's Retrofit interfaces declare, answered from {@link State} and shaped to the
 * declared reply bean ({@link Shapes}); {@code h5/*} pages and {@code img/*} pictures for the
 * WebViews and image loaders; control paths under {@code __standin/} for tests.</li>
 * <li>IM (newline-delimited XMPP-like XML over TCP, {@link ImServer}) on
 * {@code talrera.server.im.port} (default 18993).</li>
 * </ul>
 * Host: {@code talrera.server.host} (default 127.0.0.1); only loopback addresses are bound.
 * <p>
 * {@link #startDefault()} is idempotent. When another class loader of the same JVM (for example a
 * Robolectric sandbox) already runs the server on these ports, it returns a handle that forwards
 * {@link #reset()} and the other test calls to the running server over its control paths.
 */
public class StandInServer {

    private static StandInServer running;

    private final String host;
    private final int httpPort;
    private final int imPort;
    private final boolean remote;

    private State state;
    private Shapes shapes;
    private Api api;
    private ImServer im;
    private HttpServer http;
    private ExecutorService pool;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StandInServer(String host, int httpPort, int imPort, boolean remote) {
        this.host = host;
        this.httpPort = httpPort;
        this.imPort = imPort;
        this.remote = remote;
    }

    // ------------------------------------------------------------------ lifecycle

    /**
     * Starts HTTP and IM on the configured host and ports once; later calls return the same server.
     */
    public static synchronized StandInServer startDefault() {
        if (running != null) return running;
        String host = System.getProperty("talrera.server.host", "127.0.0.1");
        int httpPort = Integer.getInteger("talrera.server.http.port", 18080);
        int imPort = Integer.getInteger("talrera.server.im.port", 18993);
        StandInServer s = new StandInServer(host, httpPort, imPort, false);
        try {
            s.start();
        } catch (BindException e) {
            StandInServer other = new StandInServer(host, httpPort, imPort, true);
            if ("standin".equals(other.control("ping", null))) {
                log("already running on " + host + ":" + httpPort + " (another class loader); using it");
                running = other;
                return other;
            }
            throw new IllegalStateException("port " + httpPort + " or " + imPort + " on " + host + " is taken", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        running = s;
        return s;
    }

    private void start() throws IOException {
        InetAddress addr = InetAddress.getByName(host);
        if (!addr.isLoopbackAddress()) {
            throw new IllegalStateException("the stand-in server binds loopback only, not " + host);
        }
        String base = baseUrl();
        state = new State(base);
        shapes = new Shapes(StandInServer.class.getClassLoader());
        shapes.scan();
        im = new ImServer(addr, imPort, state);
        api = new Api(state, im, base);
        im.setApi(api);
        http = HttpServer.create(new InetSocketAddress(addr, httpPort), 64);
        final AtomicInteger n = new AtomicInteger();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-http-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        try {
            im.start();
            http.start();
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            pool.shutdownNow();
            im.stop();
            throw e;
        }
        log("HTTP " + base + "  IM " + host + ":" + imPort + "  (" + shapes.declarations().size() + " declared paths)");
    }

    /** Stops both listeners; startDefault() may start a fresh server afterwards. */
    public void stop() {
        synchronized (StandInServer.class) {
            if (running == this) running = null;
        }
        if (remote) return;
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        if (im != null) im.stop();
    }

    /** Back to the seed: every change, session, SMS code and game is dropped. */
    public void reset() {
        if (remote) {
            control("reset", null);
            return;
        }
        synchronized (state) {
            state.reload();
            im.resetGames();
        }
    }

    // ------------------------------------------------------------------ test handles

    public String baseUrl() {
        return "http://" + host + ":" + httpPort + "/";
    }

    public String host() {
        return host;
    }

    public int httpPort() {
        return httpPort;
    }

    public int imPort() {
        return imPort;
    }

    /** The SMS code last issued to a phone (user/sys/sendSmsCode), or null. */
    public String smsCode(String phone) {
        if (remote) return emptyToNull(control("sms", "phone=" + enc(phone)));
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Coins of a user now. */
    public int coins(String userId) {
        if (remote) return Integer.parseInt(control("coins", "userId=" + enc(userId)));
        synchronized (state) {
            JsonObject u = state.user(userId);
            return u == null ? 0 : state.coins(u);
        }
    }

    /** Drops every session: the next request of any app answers 304 (login invalid). */
    public void expireSessions() {
        if (remote) {
            control("expire", null);
            return;
        }
        synchronized (state) {
            state.expireAll();
        }
    }

    /**
     * Tells the user's IM streams "sessionId is invalid" (the app then logs in quietly with its
     * token); with dropSession the user's sessions also stop working over HTTP.
     */
    public int sessionInvalid(String userId, boolean dropSession) {
        if (remote) return Integer.parseInt(control("sessionInvalid", "userId=" + enc(userId) + "&drop=" + dropSession));
        if (dropSession) {
            synchronized (state) {
                state.dropSessions(userId);
            }
        }
        return im.sendTo(userId, "<stream:error><text>sessionId is invalid</text></stream:error>");
    }

    /** Kick-out: sends the accountConflict iq to the user's IM connections. */
    public int kick(String userId) {
        if (remote) return Integer.parseInt(control("kick", "userId=" + enc(userId)));
        return im.sendControl(userId, "accountConflict");
    }

    /** Sends the multiClientLogin iq to the user's IM connections. */
    public int multiLogin(String userId) {
        if (remote) return Integer.parseInt(control("multiLogin", "userId=" + enc(userId)));
        return im.sendControl(userId, "multiClientLogin");
    }

    /** A system message (type="system") to the user over IM; returns the connections reached. */
    public int notice(String userId, String subject, String body, String newstype) {
        return notice(userId, subject, body, newstype, null, null);
    }

    /** A system message whose button (its text) opens url, an app:// link or a page, in the notice list. */
    public int notice(String userId, String subject, String body, String newstype, String button, String url) {
        if (remote) {
            return Integer.parseInt(control("notice", "userId=" + enc(userId) + "&subject=" + enc(subject)
                    + "&body=" + enc(body) + "&newstype=" + enc(newstype) + "&button=" + enc(button) + "&url=" + enc(url)));
        }
        return im.sendSystemMessage(userId, subject, body, newstype, button, url);
    }

    /** Any stanza (one line) to the user's IM connections; returns the connections reached. */
    public int push(String userId, String stanza) {
        if (remote) return Integer.parseInt(control("push", "userId=" + enc(userId) + "&xml=" + enc(stanza)));
        return im.sendTo(userId, stanza);
    }

    /** The operator ships a waiting order (it gets a tracking number); false when no such order waits. */
    public boolean shipOrder(String submitId) {
        if (remote) return Boolean.parseBoolean(control("ship", "submitId=" + enc(submitId)));
        synchronized (state) {
            return new DollRoutes(api).ship(submitId);
        }
    }

    /** The whole state document as JSON (for checks), with the payment orders under "payOrders". */
    public String dump() {
        if (remote) return control("state", null);
        synchronized (state) {
            JsonObject d = state.db.deepCopy();
            JsonObject orders = new JsonObject();
            for (Map.Entry<String, JsonObject> e : state.payOrders.entrySet()) orders.add(e.getKey(), e.getValue().deepCopy());
            d.add("payOrders", orders);
            return gson.toJson(d);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = Shapes.normalise(dec(rawPath == null ? "" : rawPath));
            String query = ex.getRequestURI().getRawQuery();
            String body = readBody(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (path.startsWith("__standin/")) {
                Req r = new Req(ex.getRequestMethod(), path, query, ct, body, ex.getRequestHeaders());
                write(ex, 200, "text/plain; charset=utf-8", controlLocal(path.substring(10), r).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("php/")) path = path.substring(4);
            if (path.startsWith("CPPayWeb/")) {
                Req req = new Req(ex.getRequestMethod(), path, query, ct, body, ex.getRequestHeaders());
                String xml = new CloudPayGateway(state).answer(path.substring("CPPayWeb/".length()), req);
                write(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("h5/")) {
                String page = "";
                if (path.equals("h5/question/index")) { // the feedback page lists what the user sent
                    Req req = new Req(ex.getRequestMethod(), path, query, ct, body, ex.getRequestHeaders());
                    synchronized (state) {
                        page = ProfileRoutes.feedbackHtml(state, state.userBySession(req.session()));
                    }
                }
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path
                        + "</title></head><body>" + page + "</body></html>";
                write(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("view")) {
                JsonElement page = answer(new Req(ex.getRequestMethod(), path, query, ct, body, ex.getRequestHeaders()));
                write(ex, 200, "text/html; charset=utf-8", (page.isJsonPrimitive() ? page.getAsString() : page.toString())
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("img/") || path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
                write(ex, 200, "image/png", picture(path));
                return;
            }
            if (path.startsWith("live/") || path.startsWith("upload/")) {
                write(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Req req = new Req(ex.getRequestMethod(), path, query, ct, body, ex.getRequestHeaders());
            JsonElement out = answer(req);
            write(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            log("HTTP failure: " + t);
            t.printStackTrace();
            try {
                write(ex, 500, "text/plain", new byte[0]);
            } catch (IOException ignored) {
                // connection gone
            }
        } finally {
            ex.close();
        }
    }

    /** The JSON answer of one API request. */
    JsonElement answer(Req req) {
        Api.Handler h = api.handler(req.path);
        List<Shapes.Decl> decl = shapes.declared(req.path);
        if (h == null && decl == null) {
            log("unknown path " + req.method + " " + req.path + " " + req.params.keySet());
            return Reply.ok(null).envelope();
        }
        Reply reply;
        synchronized (state) {
            if (!api.isPublic(req.path)) {
                req.sessionId = req.session();
                req.user = state.userBySession(req.sessionId);
                if (req.user == null) {
                    if (verbose()) log(req.path + ": session " + req.sessionId + " invalid -> 304");
                    return Reply.fail(Reply.SESSION_INVALID, "登录失效,请重新登录").envelope();
                }
            } else {
                req.sessionId = req.session();
                req.user = state.userBySession(req.sessionId);
            }
            try {
                reply = h != null ? h.handle(req) : api.fallback(req);
            } catch (RuntimeException e) {
                log("handler failure on " + req.path + ": " + e);
                e.printStackTrace();
                reply = Reply.fail(Reply.BAD_FIELD, "server error");
            }
        }
        if (verbose()) log(req.method + " " + req.path + " " + req.params + " -> " + reply.code);
        if (reply.raw) return reply.data;
        JsonObject env = reply.envelope();
        if (decl == null || reply.data.isJsonNull()) return env;
        JsonElement merged = null;
        for (Shapes.Decl d : best(decl, req)) {
            try {
                merged = merge(merged, shapes.fitReply(d.body, env));
            } catch (Throwable t) {
                log("cannot shape " + req.path + " to " + d.body + ": " + t);
            }
        }
        return merged == null ? env : merged;
    }

    /**
     * The declarations whose parameter names match the request best (overloads of one path send
     * different parameters, e.g. amountController/purchaseItem with "otherpay" or "isNew").
     */
    private static List<Shapes.Decl> best(List<Shapes.Decl> decl, Req req) {
        if (decl.size() < 2) return decl;
        int top = -1;
        List<Shapes.Decl> out = new java.util.ArrayList<>();
        for (Shapes.Decl d : decl) {
            int score = 0;
            for (String q : d.queryNames) if (q != null && req.params.containsKey(q)) score++;
            if (score > top) {
                top = score;
                out.clear();
            }
            if (score == top) out.add(d);
        }
        return out;
    }

    private static JsonElement merge(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) return b;
        if (b == null || !a.isJsonObject() || !b.isJsonObject()) return a;
        JsonObject ao = a.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) {
            JsonElement cur = ao.get(e.getKey());
            if (cur == null || cur.isJsonNull()) ao.add(e.getKey(), e.getValue());
            else if (cur.isJsonObject() && e.getValue().isJsonObject()) ao.add(e.getKey(), merge(cur, e.getValue()));
        }
        return ao;
    }

    private String controlLocal(String what, Req r) {
        switch (what) {
            case "ping":
                return "standin";
            case "reset":
                reset();
                return "ok";
            case "sms":
                String c = smsCode(r.p("phone"));
                return c == null ? "" : c;
            case "coins":
                return String.valueOf(coins(r.p("userId")));
            case "expire":
                expireSessions();
                return "ok";
            case "kick":
                return String.valueOf(kick(r.p("userId")));
            case "sessionInvalid":
                return String.valueOf(sessionInvalid(r.p("userId"), "true".equals(r.p("drop"))));
            case "multiLogin":
                return String.valueOf(multiLogin(r.p("userId")));
            case "notice":
                return String.valueOf(notice(r.p("userId"), r.p("subject"), r.p("body"), r.p("newstype"), r.p("button"), r.p("url")));
            case "push":
                return String.valueOf(push(r.p("userId"), r.p("xml")));
            case "ship":
                return String.valueOf(shipOrder(r.p("submitId")));
            case "state":
                return dump();
            default:
                return "unknown control " + what;
        }
    }

    /** Calls a control path of the server that runs in another class loader. */
    private String control(String what, String query) {
        try {
            URL u = new URL(baseUrl() + "__standin/" + what + (query == null ? "" : "?" + query));
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                return readBody(in);
            }
        } catch (IOException e) {
            return "";
        }
    }

    private static final Map<String, byte[]> PICTURES = new java.util.concurrent.ConcurrentHashMap<>();

    /** A plain 64x64 picture in a colour derived from the path. */
    private static byte[] picture(String path) {
        return PICTURES.computeIfAbsent(path, p -> {
            try {
                // a picture that carries its words (banners, activity centre): img/label_Pay-for-me.png, wide as a banner
                String[] words = p.contains("label_") ? p.replaceAll(".*label_|\\..*", "").split("-") : new String[0];
                int w = words.length > 0 ? 160 : 64;
                BufferedImage img = new BufferedImage(w, 64, BufferedImage.TYPE_INT_RGB);
                int h = p.hashCode();
                Color col = new Color(128 + (h & 0x7f), 128 + ((h >> 8) & 0x7f), 128 + ((h >> 16) & 0x7f));
                java.awt.Graphics2D g = img.createGraphics();
                g.setColor(col);
                g.fillRect(0, 0, w, 64);
                g.setColor(Color.BLACK);
                g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 14));
                for (int i = 0; i < words.length; i++) {
                    g.drawString(words[i], (w - g.getFontMetrics().stringWidth(words[i])) / 2, 32 + 16 * i - 8 * (words.length - 1) + 5);
                }
                g.dispose();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ImageIO.write(img, "png", bos);
                return bos.toByteArray();
            } catch (Throwable t) {
                return new byte[0];
            }
        });
    }

    private static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static String readBody(InputStream in) throws IOException {
        if (in == null) return "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    static boolean verbose() {
        return Boolean.getBoolean("talrera.server.verbose");
    }

    static void log(String msg) {
        System.err.println("[standin-server] " + msg);
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        startDefault();
        Thread.currentThread().join();
    }
}
