/*
 * Keeps one Room database holding the HwOrder table, built lazily under a double-checked lock from
 * the application context. databaseCreated becomes true either when the database file already
 * exists at first getInstance or when Room reports that it has created the file.
 */
package com.talrera.huawei.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 保存订单
 */
@Database(entities = HwOrder.class, version = 1, exportSchema = false)
public abstract class HwDatabase extends RoomDatabase {

    private static HwDatabase instance;

    /**
     * Written only through setDatabaseCreated, never set to false.
     */
    private final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract HwDao hwDao();


    public static HwDatabase getInstance(Context context) {
        if (null == instance) {
            synchronized (HwDatabase.class) {
                if (null == instance) {
                    // The application context is used so the singleton does not keep a caller's
                    // activity alive.
                    instance = buildDatabase(context.getApplicationContext());
                    // Covers the case where the file already existed, because Room's onCreate
                    // callback does not fire for an existing database.
                    instance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public static final String DATABASE_NAME = "dbhslb";

    private static HwDatabase buildDatabase(final Context context) {
        // allowMainThreadQueries lets HwDao calls run on the UI thread without Room throwing.
        return Room.databaseBuilder(context, HwDatabase.class, DATABASE_NAME)
                .addCallback(new RoomDatabase.Callback() {
                    // Runs when Room first creates the file on first access, after build has
                    // returned and instance is assigned, so this getInstance returns the existing
                    // instance.
                    @Override
                    public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                        // 数据库创建后标记为已创建
                        HwDatabase.getInstance(context).setDatabaseCreated();
                    }


                }).allowMainThreadQueries().build();

    }

    private void updateDatabaseCreated(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            this.setDatabaseCreated();
        }
    }

    private void setDatabaseCreated() {
        // postValue may be called from any thread, and the value is delivered on the main thread.
        databaseCreated.postValue(true);
    }


}
