// Stand-in for LitePal (org.litepal), which no registry serves.
// Working replacement, the storage behind LitePal and LitePalSupport: one SQLite database (named by <dbname> in
// assets/litepal.xml, else "litepal") opened through android.database.sqlite; a model's table is created (or given
// its missing columns) on first use. Every value goes into the SQL as a bound parameter. Column names that are SQL
// keywords (such as "to" and "from") get LitePal's "_lpcolumn" suffix, in tables and in the callers' where clauses.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.annotation.Column;

public final class LitePalEngine {

    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList((
            "abort action add after all alter analyze and as asc attach autoincrement before begin between by "
            + "cascade case cast check collate column commit conflict constraint create cross current_date "
            + "current_time current_timestamp database default deferrable deferred delete desc detach distinct drop "
            + "each else end escape except exclusive exists explain fail for foreign from full glob group having if "
            + "ignore immediate in index indexed initially inner insert instead intersect into is isnull join key "
            + "left like limit match natural no not notnull null of offset on or order outer plan pragma primary "
            + "query raise recursive references regexp reindex release rename replace restrict right rollback row "
            + "savepoint select set table temp temporary then to transaction trigger union unique update using "
            + "vacuum values view virtual when where with without").split(" ")));

    private static final Pattern WHERE_COLUMN = Pattern.compile(
            "(\\w+\\s*(=|!=|<>|<|>)|\\w+\\s+(not\\s+)?(like|between)|\\w+\\s+(not\\s+)?(in)\\s*\\()",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern WHERE_REST = Pattern.compile(
            "(\\s*(=|!=|<>|<|>)|\\s+(not\\s+)?(like|between)|\\s+(not\\s+)?(in)\\s*\\()", Pattern.CASE_INSENSITIVE);

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<String> READY_TABLES = new HashSet<>();

    private static Context context;
    private static SQLiteDatabase database;

    private LitePalEngine() {
    }

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // A new start of the process (the host starts one per test) opens its own install's database.
        if (database != null) database.close();
        database = null;
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    static synchronized SQLiteDatabase db() {
        if (database == null || !database.isOpen()) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) must be called first");
            }
            database = context.openOrCreateDatabase(dbName() + ".db", Context.MODE_PRIVATE, null);
            READY_TABLES.clear();
        }
        return database;
    }

    /**
     * Only <dbname> is read from litepal.xml; the version, the list of mapped classes and the
     * other settings there are ignored. A missing file or dbname gives the name "litepal" here,
     * whereas LitePal will not open a database without a dbname.
     */
    private static String dbName() {
        try (InputStream in = context.getAssets().open("litepal.xml");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            String xml = scanner.hasNext() ? scanner.next() : "";
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(xml);
            if (m.find()) {
                String name = m.group(1).trim();
                return name.endsWith(".db") ? name.substring(0, name.length() - 3) : name;
            }
        } catch (Exception ignored) {
            // no litepal.xml: default name
        }
        return "litepal";
    }

    // ---------------------------------------------------------------- naming

    public static String tableName(Class<?> type) {
        return type.getSimpleName();
    }

    static String columnName(String name) {
        return KEYWORDS.contains(name.toLowerCase(Locale.ROOT)) ? name + "_lpcolumn" : name;
    }

    public static String convertWhereClause(String whereClause) {
        if (whereClause == null || whereClause.isEmpty()) {
            return whereClause;
        }
        StringBuffer converted = new StringBuffer();
        Matcher m = WHERE_COLUMN.matcher(whereClause);
        while (m.find()) {
            String matched = m.group();
            String column = WHERE_REST.matcher(matched).replaceAll("");
            String rest = matched.substring(column.length());
            m.appendReplacement(converted, Matcher.quoteReplacement(columnName(column) + rest));
        }
        m.appendTail(converted);
        return converted.toString();
    }

    public static String convertOrderClause(String orderBy) {
        if (orderBy == null || orderBy.isEmpty()) {
            return orderBy;
        }
        StringBuilder out = new StringBuilder();
        for (String part : orderBy.split(",")) {
            String[] words = part.trim().split("\\s+");
            if (out.length() > 0) out.append(", ");
            out.append(columnName(words[0]));
            for (int i = 1; i < words.length; i++) out.append(' ').append(words[i]);
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- mapping

    private static synchronized List<Field> fields(Class<?> type) {
        List<Field> list = FIELDS.get(type);
        if (list != null) return list;
        list = new ArrayList<>();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                Column column = f.getAnnotation(Column.class);
                if (column != null && column.ignore()) continue;
                // Fields whose type has no SQL column type, such as other models or collections of
                // them, are left out entirely, whereas LitePal maps such fields to associations
                // between tables.
                if (sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        list = Collections.unmodifiableList(list);
        FIELDS.put(type, list);
        return list;
    }

    private static boolean isIdField(Field f) {
        // Only a field named id (in any case) is treated as the row id here; LitePal also accepts
        // one named _id.
        return f.getName().equalsIgnoreCase("id") && (f.getType() == int.class || f.getType() == long.class
                || f.getType() == Integer.class || f.getType() == Long.class);
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    /** Creates the model's table, or adds the columns it lacks, once per database opening. */
    static synchronized void ensureTable(Class<?> type) {
        String table = tableName(type);
        SQLiteDatabase db = db();
        if (READY_TABLES.contains(table)) return;
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) existing.add(c.getString(nameIndex).toLowerCase(Locale.ROOT));
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                    .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type)) {
                if (isIdField(f)) continue;
                sql.append(", \"").append(columnName(f.getName())).append("\" ").append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        } else {
            for (Field f : fields(type)) {
                if (isIdField(f)) continue;
                String column = columnName(f.getName());
                if (!existing.contains(column.toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + column + "\" " + sqlType(f.getType()));
                }
            }
        }
        READY_TABLES.add(table);
    }

    private static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                if (isIdField(f)) continue;
                String column = columnName(f.getName());
                Object v = f.get(model);
                if (v == null) values.putNull(column);
                else if (v instanceof String) values.put(column, (String) v);
                else if (v instanceof Character) values.put(column, String.valueOf(v));
                else if (v instanceof Boolean) values.put(column, (Boolean) v ? 1 : 0);
                else if (v instanceof Date) values.put(column, ((Date) v).getTime());
                else if (v instanceof Integer) values.put(column, (Integer) v);
                else if (v instanceof Long) values.put(column, (Long) v);
                else if (v instanceof Short) values.put(column, (Short) v);
                else if (v instanceof Byte) values.put(column, (Byte) v);
                else if (v instanceof Float) values.put(column, (Float) v);
                else if (v instanceof Double) values.put(column, (Double) v);
                else if (v instanceof byte[]) values.put(column, (byte[]) v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    // ---------------------------------------------------------------- operations

    static synchronized void save(LitePalSupport model) {
        Class<?> type = model.getClass();
        ensureTable(type);
        SQLiteDatabase db = db();
        ContentValues values = values(model);
        String table = "\"" + tableName(type) + "\"";
        if (model.baseObjId > 0) {
            int rows = db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)});
            if (rows > 0) return;
            // When no row has the object's id any more, the stub inserts a new row under that same
            // id, whereas LitePal's save of an already saved object only updates.
            values.put("id", model.baseObjId);
        }
        long id = db.insertOrThrow(table, null, values);
        model.baseObjId = id;
        setIdField(model, id);
    }

    private static void setIdField(Object model, long id) {
        try {
            for (Field f : fields(model.getClass())) {
                if (!isIdField(f)) continue;
                if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
                else f.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rows matching conditions[0] (with conditions[1..] bound to its '?'), in the given order. */
    public static synchronized <T> List<T> find(Class<T> type, String[] conditions, String orderBy) {
        ensureTable(type);
        String where = conditions == null || conditions.length == 0 ? null : convertWhereClause(conditions[0]);
        String[] args = conditions == null || conditions.length <= 1 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
        List<T> result = new ArrayList<>();
        try (Cursor c = db().query("\"" + tableName(type) + "\"", null, where, args, null, null,
                convertOrderClause(orderBy))) {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = fields(type);
            int idIndex = c.getColumnIndex("id");
            while (c.moveToNext()) {
                T model = constructor.newInstance();
                long id = c.getLong(idIndex);
                if (model instanceof LitePalSupport) ((LitePalSupport) model).baseObjId = id;
                for (Field f : fields) {
                    if (isIdField(f)) {
                        setIdField(model, id);
                        continue;
                    }
                    int index = c.getColumnIndex(columnName(f.getName()));
                    if (index < 0 || c.isNull(index)) continue;
                    f.set(model, read(c, index, f.getType()));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + type.getName() + " from its rows", e);
        }
        return result;
    }

    private static Object read(Cursor c, int index, Class<?> t) {
        if (t == String.class) return c.getString(index);
        if (t == char.class || t == Character.class) {
            String s = c.getString(index);
            return s == null || s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == int.class || t == Integer.class) return c.getInt(index);
        if (t == long.class || t == Long.class) return c.getLong(index);
        if (t == short.class || t == Short.class) return c.getShort(index);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(index);
        if (t == boolean.class || t == Boolean.class) return c.getInt(index) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(index);
        if (t == double.class || t == Double.class) return c.getDouble(index);
        if (t == Date.class) return new Date(c.getLong(index));
        if (t == byte[].class) return c.getBlob(index);
        return null;
    }

    /** Updates the rows matching conditions with the values (keys are field names); returns how many changed. */
    public static synchronized int updateAll(Class<?> type, ContentValues values, String[] conditions) {
        ensureTable(type);
        ContentValues converted = new ContentValues();
        for (String key : values.keySet()) {
            Object v = values.get(key);
            String column = columnName(key);
            if (v == null) converted.putNull(column);
            else if (v instanceof Boolean) converted.put(column, (Boolean) v ? 1 : 0);
            else if (v instanceof String) converted.put(column, (String) v);
            else if (v instanceof Integer) converted.put(column, (Integer) v);
            else if (v instanceof Long) converted.put(column, (Long) v);
            else if (v instanceof Short) converted.put(column, (Short) v);
            else if (v instanceof Byte) converted.put(column, (Byte) v);
            else if (v instanceof Float) converted.put(column, (Float) v);
            else if (v instanceof Double) converted.put(column, (Double) v);
            else if (v instanceof byte[]) converted.put(column, (byte[]) v);
            else converted.put(column, String.valueOf(v));
        }
        String where = conditions == null || conditions.length == 0 ? null : convertWhereClause(conditions[0]);
        String[] args = conditions == null || conditions.length <= 1 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
        return db().update("\"" + tableName(type) + "\"", converted, where, args);
    }
}
