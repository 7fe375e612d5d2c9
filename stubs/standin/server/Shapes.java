// Stand-in game server (not app code): finds the HTTP paths the app declares in its Retrofit
// interfaces and shapes every answer to the declared reply type, so that Gson in the app parses it.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Two jobs:
 * <ul>
 * <li>{@link #scan()} reads every interface of the app (packages com/talrera and com/valbedor on the
 * class path) whose methods carry Retrofit's GET / POST, and records, per path, the reply types
 * the app declares (for example {@code BaseEntity<MainBaseDolls>} or {@code Account}).</li>
 * <li>{@link #fit(Type, JsonElement)} turns a loose JSON record from the state into exactly the
 * shape of such a type: only the bean's fields (by their Gson names), values converted to the
 * field's kind, lists and nested beans filled element by element, and missing fields given an
 * empty value of the right kind ("" / 0 / false / [] / {}), so Gson never meets a wrong token.</li>
 * </ul>
 * Types are read by reflection only (names, generic types); no app class is initialised.
 */
final class Shapes {

    /** One declared Retrofit method. */
    static final class Decl {
        final String http;
        final String path;
        final String owner;
        final String method;
        final Type body;        // Call<X> -> X ; Observable<X> -> X
        final List<String> queryNames = new ArrayList<>();

        Decl(String http, String path, String owner, String method, Type body) {
            this.http = http;
            this.path = path;
            this.owner = owner;
            this.method = method;
            this.body = body;
        }
    }

    private final ClassLoader loader;
    private final Map<String, List<Decl>> byPath = new LinkedHashMap<>();
    private static final int MAX_DEPTH = 5;

    Shapes(ClassLoader loader) {
        this.loader = loader;
    }

    Map<String, List<Decl>> declarations() {
        return byPath;
    }

    List<Decl> declared(String path) {
        return byPath.get(path);
    }

    // ------------------------------------------------------------------ scanning

    /** Known interface names, used when the class path cannot be listed. */
    private static final String[] KNOWN = {
            "com.talrera.net.DollService", "com.talrera.net.ServerApi",
            "com.talrera.module.main.LoginModel", "com.talrera.module.main.IWelcomeModel",
            "com.talrera.module.main.IMainMVP$Model", "com.talrera.module.main.IMainMVP",
            "com.talrera.module.main.IAllDollsMVP$Model", "com.talrera.module.coin.buycoin.IBuyCoinMVP$Model",
            "com.talrera.module.coin.buycoin.IBuyCoinMVP", "com.talrera.module.myinfo.act.IActCenterModel",
            "com.talrera.pay.api.PayService", "com.talrera.pay.api.H5PayService", "com.talrera.flavor.FlavorService",
            "com.talrera.module.dolls.dollsorder.IEditAddrModel", "com.talrera.module.account.IAccount",
            "com.talrera.module.coin.buycoin.GoldConvertModel", "com.talrera.module.coin.buycoin.BillsModel",
    };

    void scan() {
        Set<String> names = new HashSet<>();
        for (String root : new String[]{"com/talrera", "com/valbedor"}) {
            try {
                Enumeration<URL> urls = loader.getResources(root);
                while (urls.hasMoreElements()) {
                    listClasses(urls.nextElement(), root, names);
                }
            } catch (Throwable e) {
                StandInServer.log("class path listing failed: " + e);
            }
        }
        for (String k : KNOWN) names.add(k);
        List<String> sorted = new ArrayList<>(names);
        java.util.Collections.sort(sorted);
        for (String n : sorted) {
            try {
                Class<?> c = Class.forName(n, false, loader);
                if (!c.isInterface()) continue;
                for (Method m : c.getDeclaredMethods()) {
                    addMethod(c, m);
                }
            } catch (Throwable ignored) {
                // a class the current class path cannot resolve: its paths stay undeclared
            }
        }
    }

    private void listClasses(URL url, String root, Set<String> out) throws Exception {
        if ("file".equals(url.getProtocol())) {
            File dir = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
            walk(dir, root, out);
        } else if ("jar".equals(url.getProtocol())) {
            JarURLConnection con = (JarURLConnection) url.openConnection();
            try (JarFile jar = con.getJarFile()) {
                Enumeration<JarEntry> en = jar.entries();
                while (en.hasMoreElements()) {
                    JarEntry e = en.nextElement();
                    String name = e.getName();
                    if (name.startsWith(root) && name.endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(e)) {
                            if (mentionsRetrofit(read(in))) out.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
    }

    private void walk(File f, String pkgPath, Set<String> out) throws Exception {
        File[] kids = f.listFiles();
        if (kids == null) return;
        for (File k : kids) {
            if (k.isDirectory()) {
                walk(k, pkgPath + "/" + k.getName(), out);
            } else if (k.getName().endsWith(".class")) {
                byte[] b;
                try (InputStream in = new java.io.FileInputStream(k)) {
                    b = read(in);
                }
                if (mentionsRetrofit(b)) {
                    String n = pkgPath + "/" + k.getName().substring(0, k.getName().length() - 6);
                    out.add(n.replace('/', '.'));
                }
            }
        }
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static final byte[] MARK = "Lretrofit2/http/".getBytes(StandardCharsets.ISO_8859_1);

    private static boolean mentionsRetrofit(byte[] b) {
        outer:
        for (int i = 0; i + MARK.length <= b.length; i++) {
            for (int j = 0; j < MARK.length; j++) {
                if (b[i + j] != MARK[j]) continue outer;
            }
            return true;
        }
        return false;
    }

    private void addMethod(Class<?> owner, Method m) {
        String http = null;
        String path = null;
        for (Annotation a : m.getAnnotations()) {
            String an = a.annotationType().getName();
            if (an.equals("retrofit2.http.GET") || an.equals("retrofit2.http.POST")) {
                http = an.endsWith("GET") ? "GET" : "POST";
                path = (String) invoke(a, "value");
            }
        }
        if (path == null) return;
        path = normalise(path);
        Type ret = m.getGenericReturnType();
        Type body = ret instanceof ParameterizedType ? ((ParameterizedType) ret).getActualTypeArguments()[0] : Object.class;
        Decl d = new Decl(http, path, owner.getName(), m.getName(), body);
        Annotation[][] pa = m.getParameterAnnotations();
        for (Annotation[] as : pa) {
            for (Annotation a : as) {
                String an = a.annotationType().getName();
                if (an.equals("retrofit2.http.Query") || an.equals("retrofit2.http.Field")) {
                    d.queryNames.add((String) invoke(a, "value"));
                }
            }
        }
        List<Decl> list = byPath.get(path);
        if (list == null) byPath.put(path, list = new ArrayList<>());
        list.add(d);
    }

    static String normalise(String path) {
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    private static Object invoke(Annotation a, String name) {
        try {
            Method v = a.annotationType().getMethod(name);
            return v.invoke(a);
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ fitting

    /**
     * Shapes {@code src} (the whole reply: code, msg, data) to the declared reply type. Reply types
     * without a code field (a bare bean) are shaped from {@code data} and keep code / msg beside.
     */
    JsonElement fitReply(Type body, JsonObject src) {
        Class<?> raw = raw(body);
        if (raw != null && !hasField(raw, "code") && !isLoose(raw)) {
            JsonElement inner = fit(body, src.get("data"));
            if (inner.isJsonObject()) {
                JsonObject o = inner.getAsJsonObject();
                if (!o.has("code")) o.add("code", src.get("code"));
                if (!o.has("msg")) o.add("msg", src.get("msg"));
            }
            return inner;
        }
        return fit(body, src);
    }

    JsonElement fit(Type type, JsonElement src) {
        return fit(type, src, new HashMap<TypeVariable<?>, Type>(), 0, new HashSet<Class<?>>());
    }

    private JsonElement fit(Type type, JsonElement src, Map<TypeVariable<?>, Type> vars, int depth, Set<Class<?>> stack) {
        if (src != null && src.isJsonNull()) src = null;
        if (type instanceof TypeVariable) {
            Type t = vars.get(type);
            return fit(t == null ? Object.class : t, src, vars, depth, stack);
        }
        if (type instanceof WildcardType) {
            Type[] up = ((WildcardType) type).getUpperBounds();
            return fit(up.length > 0 ? up[0] : Object.class, src, vars, depth, stack);
        }
        if (type instanceof GenericArrayType) {
            return array(((GenericArrayType) type).getGenericComponentType(), src, vars, depth, stack);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            Type[] args = pt.getActualTypeArguments();
            if (Collection.class.isAssignableFrom(raw)) {
                return array(args.length > 0 ? args[0] : Object.class, src, vars, depth, stack);
            }
            if (Map.class.isAssignableFrom(raw)) {
                JsonObject out = new JsonObject();
                if (src != null && src.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : src.getAsJsonObject().entrySet()) {
                        out.add(e.getKey(), fit(args.length > 1 ? args[1] : Object.class, e.getValue(), vars, depth + 1, stack));
                    }
                }
                return out;
            }
            Map<TypeVariable<?>, Type> inner = new HashMap<>(vars);
            TypeVariable<?>[] tv = raw.getTypeParameters();
            for (int i = 0; i < tv.length && i < args.length; i++) {
                inner.put(tv[i], resolve(args[i], vars));
            }
            return bean(raw, src, inner, depth, stack);
        }
        if (!(type instanceof Class)) return src == null ? JsonNull.INSTANCE : src;
        Class<?> c = (Class<?>) type;
        if (c.isArray()) return array(c.getComponentType(), src, vars, depth, stack);
        if (c == String.class || c == CharSequence.class) return string(src);
        if (c == int.class || c == long.class || c == short.class || c == byte.class) return integer(src, false);
        if (c == Integer.class || c == Long.class || c == Short.class || c == Byte.class) return integer(src, true);
        if (c == float.class || c == double.class) return decimal(src, false);
        if (c == Float.class || c == Double.class || c == Number.class) return decimal(src, true);
        if (c == boolean.class) return bool(src, false);
        if (c == Boolean.class) return bool(src, true);
        if (c == char.class || c == Character.class) {
            String s = src != null && src.isJsonPrimitive() ? src.getAsString() : "";
            return s.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(s.substring(0, 1));
        }
        if (c.isEnum()) {
            if (src != null && src.isJsonPrimitive()) return src;
            Object[] cs = c.getEnumConstants();
            return cs != null && cs.length > 0 ? new JsonPrimitive(((Enum<?>) cs[0]).name()) : JsonNull.INSTANCE;
        }
        if (Collection.class.isAssignableFrom(c) || c.getName().equals("org.json.JSONArray")
                || c.getName().equals("com.google.gson.JsonArray") || c.getName().equals("com.alibaba.fastjson.JSONArray")) {
            return src != null && src.isJsonArray() ? src : new JsonArray();
        }
        if (Map.class.isAssignableFrom(c) || isLoose(c)) {
            if (src != null) return src;
            return c == Object.class ? new JsonObject() : new JsonObject();
        }
        if (c.getName().startsWith("java.") || c.getName().startsWith("android.") || c.getName().startsWith("javax.")) {
            return src == null ? JsonNull.INSTANCE : src;
        }
        return bean(c, src, vars, depth, stack);
    }

    private static boolean isLoose(Class<?> c) {
        String n = c.getName();
        return c == Object.class || n.equals("org.json.JSONObject") || n.equals("com.google.gson.JsonObject")
                || n.equals("com.google.gson.JsonElement") || n.equals("com.alibaba.fastjson.JSONObject");
    }

    private static Type resolve(Type t, Map<TypeVariable<?>, Type> vars) {
        if (t instanceof TypeVariable && vars.containsKey(t)) return vars.get(t);
        return t;
    }

    private JsonElement array(Type elem, JsonElement src, Map<TypeVariable<?>, Type> vars, int depth, Set<Class<?>> stack) {
        JsonArray out = new JsonArray();
        if (src != null && src.isJsonArray()) {
            for (JsonElement e : src.getAsJsonArray()) {
                out.add(fit(elem, e, vars, depth + 1, stack));
            }
        }
        return out;
    }

    private JsonElement bean(Class<?> c, JsonElement src, Map<TypeVariable<?>, Type> vars, int depth, Set<Class<?>> stack) {
        if (c.isInterface() || Modifier.isAbstract(c.getModifiers()) && !c.isArray()) {
            return src != null ? src : new JsonObject();
        }
        JsonObject in = src != null && src.isJsonObject() ? src.getAsJsonObject() : null;
        if (in == null && (depth >= MAX_DEPTH || stack.contains(c))) return JsonNull.INSTANCE;
        stack.add(c);
        Object defaults = defaults(c);
        JsonObject out = new JsonObject();
        try {
            for (Class<?> k = c; k != null && k != Object.class && !k.getName().startsWith("java.")
                    && !k.getName().startsWith("android."); k = k.getSuperclass()) {
                Field[] fields;
                try {
                    fields = k.getDeclaredFields();
                } catch (Throwable e) {
                    break;
                }
                Map<TypeVariable<?>, Type> kv = vars;
                for (Field f : fields) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    String name = gsonName(f);
                    if (out.has(name)) continue;
                    Type ft;
                    try {
                        ft = f.getGenericType();
                    } catch (Throwable e) {
                        continue;
                    }
                    JsonElement v = in == null ? null : lookup(in, name);
                    JsonElement fitted;
                    try {
                        if (v != null && v.isJsonNull() && (v == NONE || raw(ft) != null && raw(ft).getName().startsWith("com."))) {
                            fitted = null; // a handler's explicit null: no such object (the app tests it for null)
                        } else if (v == null || v.isJsonNull()) {
                            fitted = absent(f, ft, kv, depth, stack, defaults);
                        } else {
                            fitted = fit(ft, v, kv, depth + 1, stack);
                        }
                    } catch (Throwable e) {
                        continue;
                    }
                    if (fitted != null && !fitted.isJsonNull()) out.add(name, fitted);
                }
                // generic superclass binds its own type variables
                Type sup = k.getGenericSuperclass();
                if (sup instanceof ParameterizedType) {
                    ParameterizedType pt = (ParameterizedType) sup;
                    Class<?> sr = (Class<?>) pt.getRawType();
                    Map<TypeVariable<?>, Type> nv = new HashMap<>(vars);
                    TypeVariable<?>[] tv = sr.getTypeParameters();
                    Type[] args = pt.getActualTypeArguments();
                    for (int i = 0; i < tv.length && i < args.length; i++) nv.put(tv[i], resolve(args[i], vars));
                    vars = nv;
                }
            }
        } finally {
            stack.remove(c);
        }
        return out;
    }

    /**
     * The value of a field the state has nothing for. Primitive, boxed and enum fields are left
     * out, so Gson keeps the bean's own initial value; a field the bean initialises (a String such
     * as price = "0", a list, a nested bean) is left out or given that value; otherwise the empty
     * value of the field's type.
     */
    private JsonElement absent(Field f, Type ft, Map<TypeVariable<?>, Type> vars, int depth, Set<Class<?>> stack, Object defaults) {
        Class<?> raw = raw(ft);
        if (raw != null && (raw.isPrimitive() || raw.isEnum() || Number.class.isAssignableFrom(raw)
                || raw == Boolean.class || raw == Character.class)) {
            return null;
        }
        Object dv = null;
        if (defaults != null) {
            try {
                f.setAccessible(true);
                dv = f.get(defaults);
            } catch (Throwable ignored) {
                dv = null;
            }
        }
        if (dv instanceof CharSequence) return new JsonPrimitive(dv.toString());
        if (dv != null) return null;
        return fit(ft, null, vars, depth + 1, stack);
    }

    /** A handler's "none" for a field of any type (e.g. no phone bound): kept out, so the app reads null. */
    @SuppressWarnings("deprecation")
    static final JsonNull NONE = new JsonNull();

    private static final Object NO_DEFAULTS = new Object();
    private final Map<Class<?>, Object> defaultsCache = new java.util.concurrent.ConcurrentHashMap<>();

    /** A bean made by its no-arg constructor (as Gson makes it), to read its initial values; null if none. */
    private Object defaults(Class<?> c) {
        String n = c.getName();
        if (!n.startsWith("com.talrera.") && !n.startsWith("com.valbedor.")) return null;
        Object d = defaultsCache.get(c);
        if (d == null) {
            try {
                java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                d = k.newInstance();
            } catch (Throwable e) {
                // A class without a no-arg constructor lands here as well as one whose constructor
                // throws. By default Gson builds such a bean without running any constructor or
                // field initialiser, so the bean has no initial values to keep. Storing
                // NO_DEFAULTS makes defaults return null, and absent then gives the field's empty
                // value.
                d = NO_DEFAULTS;
            }
            defaultsCache.put(c, d);
        }
        return d == NO_DEFAULTS ? null : d;
    }

    private static String gsonName(Field f) {
        for (Annotation a : f.getAnnotations()) {
            if (a.annotationType().getName().equals("com.google.gson.annotations.SerializedName")) {
                Object v = invoke(a, "value");
                if (v instanceof String) return (String) v;
            }
        }
        return f.getName();
    }

    /** Same-name key, then a key differing only in case or underscores, then a known alias. */
    static JsonElement lookup(JsonObject in, String name) {
        JsonElement v = in.get(name);
        if (v != null) return v;
        String norm = name.replace("_", "").toLowerCase();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getKey().replace("_", "").toLowerCase().equals(norm)) return e.getValue();
        }
        String[] al = ALIASES.get(norm);
        if (al != null) {
            for (String a : al) {
                for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                    if (e.getKey().replace("_", "").toLowerCase().equals(a)) return e.getValue();
                }
            }
        }
        return null;
    }

    /** Field names that the app's beans use for the same thing under another name (lower case). */
    private static final Map<String, String[]> ALIASES = new HashMap<>();

    static {
        alias("dollname", "name");
        alias("dollicon", "icon", "dollimage");
        alias("dollimage", "icon");
        alias("dollcover", "icon");
        alias("dollpic", "icon");
        alias("img", "icon");
        alias("image", "icon");
        alias("pic", "icon");
        alias("cover", "icon");
        alias("nickname", "nick");
        alias("username", "userid");
        alias("uid", "userid");
        alias("sid", "sessionid");
        alias("sessionid", "sid");
        alias("dollprice", "price");
        alias("coin", "price");
    }

    private static void alias(String name, String... others) {
        ALIASES.put(name, others);
    }

    private static boolean hasField(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            try {
                for (Field f : k.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && gsonName(f).equals(name)) return true;
                }
            } catch (Throwable e) {
                return false;
            }
        }
        return false;
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        return null;
    }

    // ------------------------------------------------------------------ scalars

    private static JsonElement string(JsonElement src) {
        if (src == null) return new JsonPrimitive("");
        if (src.isJsonPrimitive()) {
            JsonPrimitive p = src.getAsJsonPrimitive();
            if (p.isNumber()) return new JsonPrimitive(plainNumber(p));
            return new JsonPrimitive(p.getAsString());
        }
        return new JsonPrimitive(src.toString());
    }

    private static String plainNumber(JsonPrimitive p) {
        double d = p.getAsDouble();
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        return p.getAsString();
    }

    private static JsonElement integer(JsonElement src, boolean boxed) {
        Double d = number(src);
        if (d == null) return boxed ? JsonNull.INSTANCE : new JsonPrimitive(0);
        return new JsonPrimitive((long) Math.floor(d));
    }

    private static JsonElement decimal(JsonElement src, boolean boxed) {
        Double d = number(src);
        if (d == null) return boxed ? JsonNull.INSTANCE : new JsonPrimitive(0);
        return new JsonPrimitive(d);
    }

    private static Double number(JsonElement src) {
        if (src == null || !src.isJsonPrimitive()) return null;
        JsonPrimitive p = src.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        if (p.isBoolean()) return p.getAsBoolean() ? 1d : 0d;
        try {
            return Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonElement bool(JsonElement src, boolean boxed) {
        if (src == null || !src.isJsonPrimitive()) return boxed ? JsonNull.INSTANCE : new JsonPrimitive(false);
        JsonPrimitive p = src.getAsJsonPrimitive();
        if (p.isBoolean()) return p;
        if (p.isNumber()) return new JsonPrimitive(p.getAsDouble() != 0);
        String s = p.getAsString().trim();
        return new JsonPrimitive(s.equalsIgnoreCase("true") || s.equals("1"));
    }
}
