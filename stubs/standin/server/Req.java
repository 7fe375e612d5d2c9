// Stand-in game server (not app code): one HTTP request as the handlers see it.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The path without leading slash, and every parameter from the query string, a form body or a
 * JSON object body, merged into one map (body wins over query). {@link #user} is set once the
 * session was checked.
 */
final class Req {

    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<String>> headers;
    JsonObject body = new JsonObject();
    JsonObject user;
    String sessionId;

    Req(String method, String path, String query, String contentType, String rawBody, Map<String, List<String>> headers) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        parseForm(query);
        if (rawBody != null && !rawBody.trim().isEmpty()) {
            String t = rawBody.trim();
            if (t.startsWith("{")) {
                try {
                    JsonElement e = new JsonParser().parse(t);
                    if (e.isJsonObject()) {
                        body = e.getAsJsonObject();
                        for (Map.Entry<String, JsonElement> kv : body.entrySet()) {
                            JsonElement v = kv.getValue();
                            if (v == null || v.isJsonNull()) continue;
                            params.put(kv.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all
                }
            } else if (contentType == null || contentType.contains("form") || t.contains("=")) {
                parseForm(t);
            }
        }
    }

    private void parseForm(String q) {
        if (q == null || q.isEmpty()) return;
        for (String part : q.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    String header(String name) {
        if (headers == null) return null;
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** The session the app sent: a sessionId / sid parameter, or a sessionId / sid / token header. */
    String session() {
        String s = p("sessionId");
        if (empty(s)) s = p("sid");
        if (empty(s)) s = header("sessionId");
        if (empty(s)) s = header("sid");
        if (empty(s)) s = header("token");
        return empty(s) ? null : s;
    }

    String p(String name) {
        return params.get(name);
    }

    String p(String name, String def) {
        String v = params.get(name);
        return empty(v) ? def : v;
    }

    int i(String name, int def) {
        String v = params.get(name);
        if (empty(v)) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean has(String name) {
        return !empty(params.get(name));
    }

    String uid() {
        return user == null ? null : State.str(user, "userId");
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }
}
