/*
 * Keeps one SQLiteOpenHelper per application Context and exposes three table accessors as inner
 * classes that share its connection: message counters, play-guide flags and saved game rooms. Null
 * user ids and keys go through nn and become empty strings, so a null and an empty id address the
 * same row. The message accessor keeps one LiveData per user id and, after each insert, rereads
 * and posts that user's full list, so observers of loadAllAsync see writes made through insert.
 */
package com.talrera.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrera.repository.dao.GameRestoreDao;
import com.talrera.repository.dao.MsgTypeDao;
import com.talrera.repository.dao.PlayGuideDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's local database (SQLite through the framework): unread message counters, play-guide
 * flags and interrupted games. Values always go in as statement parameters.
 */
public class AppDatabase extends SQLiteOpenHelper {

    private static final String NAME = "app_database.db";
    /**
     * Raising VERSION calls onUpgrade, which only reruns the IF NOT EXISTS creates.
     */
    private static final int VERSION = 1;

    /**
     * Volatile so the unlocked read in getInstance sees a fully built helper.
     */
    private static volatile AppDatabase instance;

    private final MsgTypeDao msgTypeDao = new MsgTypeDaoImpl();
    private final PlayGuideDao playGuideDao = new PlayGuideDaoImpl();
    private final GameRestoreDao gameRestoreDao = new GameRestoreDaoImpl();

    private final Context appContext;

    /**
     * One helper per application instance.
     */
    public static AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        AppDatabase db = instance;
        // A different application Context replaces the stored helper; the second check under the
        // lock keeps two racing threads from each building one.
        if (db == null || db.appContext != app) {
            synchronized (AppDatabase.class) {
                if (instance == null || instance.appContext != app) {
                    instance = new AppDatabase(app);
                }
                db = instance;
            }
        }
        return db;
    }

    private AppDatabase(Context context) {
        super(context, NAME, null, VERSION);
        appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The (userId, type) key is what lets insert with CONFLICT_REPLACE overwrite one user's
        // counter of one type.
        db.execSQL("CREATE TABLE IF NOT EXISTS msg_type (userId TEXT NOT NULL, type TEXT NOT NULL, unread INTEGER NOT NULL DEFAULT 0,"
                + " time INTEGER NOT NULL DEFAULT 0, content TEXT, PRIMARY KEY(userId, type))");
        db.execSQL("CREATE TABLE IF NOT EXISTS play_guide (userId TEXT NOT NULL, playTypeId INTEGER NOT NULL,"
                + " playShow INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(userId, playTypeId))");
        // One saved game per user, since userId alone is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS game_restore (userId TEXT NOT NULL PRIMARY KEY, room TEXT,"
                + " saveTime INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only missing tables are created here; an existing table keeps its columns.
        onCreate(db);
    }

    public MsgTypeDao unreadDao() {
        return msgTypeDao;
    }

    public PlayGuideDao playGuideDao() {
        return playGuideDao;
    }

    public GameRestoreDao gameRestoreDao() {
        return gameRestoreDao;
    }

    /**
     * Maps null to an empty string for bound arguments and the NOT NULL key columns.
     */
    private static String nn(String s) {
        return s == null ? "" : s;
    }

    private class MsgTypeDaoImpl implements MsgTypeDao {

        /**
         * One LiveData per user id (null kept as empty), created on the first loadAllAsync and
         * held for the helper's lifetime; guarded by its own monitor since insert and loadAllAsync
         * may run on different threads.
         */
        private final Map<String, MutableLiveData<List<MsgType>>> live = new HashMap<>();

        /**
         * Column positions match the SELECT lists of get and loadAll.
         */
        private MsgType read(Cursor c) {
            MsgType m = new MsgType();
            m.setUserId(c.getString(0));
            m.setType(c.getString(1));
            m.setUnread(c.getInt(2));
            m.setTime(c.getLong(3));
            m.setContent(c.getString(4));
            return m;
        }

        @Override
        public MsgType get(String userId, String type) {
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT userId, type, unread, time, content FROM msg_type WHERE userId = ? AND type = ?",
                    new String[]{nn(userId), nn(type)})) {
                // null when the user has no row of that type.
                return c.moveToFirst() ? read(c) : null;
            }
        }

        private List<MsgType> loadAll(String userId) {
            List<MsgType> list = new ArrayList<>();
            // Newest message first, by time.
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT userId, type, unread, time, content FROM msg_type WHERE userId = ? ORDER BY time DESC",
                    new String[]{nn(userId)})) {
                while (c.moveToNext()) list.add(read(c));
            }
            return list;
        }

        @Override
        public void insert(MsgType msgType) {
            ContentValues values = new ContentValues();
            values.put("userId", nn(msgType.getUserId()));
            values.put("type", nn(msgType.getType()));
            values.put("unread", msgType.getUnread());
            values.put("time", msgType.getTime());
            values.put("content", msgType.getContent());
            // Replace on (userId, type) deletes the old row, so unread becomes the value passed,
            // not a sum with the old count.
            getWritableDatabase().insertWithOnConflict("msg_type", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            MutableLiveData<List<MsgType>> data;
            synchronized (live) {
                data = live.get(nn(msgType.getUserId()));
            }
            // Only users already watched through loadAllAsync get a refresh; the list is reread on
            // the calling thread and posted to observers on the main thread.
            if (data != null) data.postValue(loadAll(msgType.getUserId()));
        }

        @Override
        public LiveData<List<MsgType>> loadAllAsync(String userId) {
            MutableLiveData<List<MsgType>> data;
            synchronized (live) {
                data = live.get(nn(userId));
                if (data == null) {
                    data = new MutableLiveData<>();
                    live.put(nn(userId), data);
                }
            }
            final MutableLiveData<List<MsgType>> target = data;
            // The read runs on the disk thread; until it posts, the returned LiveData has no
            // value, or the last list if this user was already watched.
            AppExecutors.diskIO().execute(() -> target.postValue(loadAll(userId)));
            return data;
        }
    }

    private class PlayGuideDaoImpl implements PlayGuideDao {

        @Override
        public PlayGuide getUserPlayRoom(String userId, int playTypeId) {
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT userId, playTypeId, playShow FROM play_guide WHERE userId = ? AND playTypeId = ?",
                    new String[]{nn(userId), String.valueOf(playTypeId)})) {
                if (!c.moveToFirst()) return null;
                PlayGuide g = new PlayGuide();
                g.userId = c.getString(0);
                g.playTypeId = c.getInt(1);
                g.playShow = c.getInt(2);
                return g;
            }
        }

        private ContentValues values(PlayGuide guide) {
            ContentValues values = new ContentValues();
            values.put("userId", nn(guide.userId));
            values.put("playTypeId", guide.playTypeId);
            values.put("playShow", guide.playShow);
            return values;
        }

        @Override
        public void insert(PlayGuide guide) {
            // Replaces any flag row of the same user and play type.
            getWritableDatabase().insertWithOnConflict("play_guide", null, values(guide), SQLiteDatabase.CONFLICT_REPLACE);
        }

        @Override
        public void update(PlayGuide guide) {
            // Changes nothing when no such row exists; only insert creates one.
            getWritableDatabase().update("play_guide", values(guide), "userId = ? AND playTypeId = ?",
                    new String[]{nn(guide.userId), String.valueOf(guide.playTypeId)});
        }
    }

    private class GameRestoreDaoImpl implements GameRestoreDao {

        @Override
        public GameRestore get(String userId) {
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT userId, room, saveTime FROM game_restore WHERE userId = ?", new String[]{nn(userId)})) {
                // null when the user has nothing saved; the age of saveTime is not checked here.
                if (!c.moveToFirst()) return null;
                GameRestore r = new GameRestore();
                r.setUserId(c.getString(0));
                r.setRoom(c.getString(1));
                r.setSaveTime(c.getLong(2));
                return r;
            }
        }
    }
}
