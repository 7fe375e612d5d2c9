/*
 * Room's concrete HwDatabase. Its open helper creates the HwOrder table and Room's master table,
 * and it checks the stored identity hash and table layout on open. It also sets up change tracking
 * for HwOrder, clears the table on request, and hands out one lazily created HwDao_Impl.
 */
package com.talrera.huawei.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class HwDatabase_Impl extends HwDatabase {
  /**
   * volatile lets the unsynchronized first check in hwDao see a fully constructed instance.
   */
  private volatile HwDao daoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches version = 1 on HwDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror HwOrder: id is the autoincrement key, and userId and orderId are nullable
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HwOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `orderId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed to RoomOpenHelper below. On open,
        // RoomOpenHelper compares the two and throws if the schema hash differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"84385be3f8ec12a59e5473c6ecacfd3a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only HwOrder is dropped here; the master table is left alone.
        _db.execSQL("DROP TABLE IF EXISTS `HwOrder`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to the callbacks registered through addCallback, which is how HwDatabase learns
        // that the database was created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database before invalidation tracking and the user callbacks run, so
        // they see a usable connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected layout: id is INTEGER, not null, at primary key position 1; the other two are
        // nullable TEXT without key positions.
        final HashMap<String, TableInfo.Column> _columnsHwOrder = new HashMap<String, TableInfo.Column>(3);
        _columnsHwOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHwOrder.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsHwOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHwOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHwOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHwOrder = new TableInfo("HwOrder", _columnsHwOrder, _foreignKeysHwOrder, _indicesHwOrder);
        final TableInfo _existingHwOrder = TableInfo.read(_db, "HwOrder");
        // Any difference from the expected layout, such as a missing column, stops the open with
        // IllegalStateException.
        if (! _infoHwOrder.equals(_existingHwOrder)) {
          throw new IllegalStateException("Migration didn't properly handle HwOrder(com.talrera.huawei.data.HwOrder).\n"
                  + " Expected:\n" + _infoHwOrder + "\n"
                  + " Found:\n" + _existingHwOrder);
        }
      }
    }, "84385be3f8ec12a59e5473c6ecacfd3a", "55bd23004c284a7ddef611530ac49b6d");
    // Uses the configured name, so the file is DATABASE_NAME from HwDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified when HwOrder changes.
    return new InvalidationTracker(this, "HwOrder");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread even though HwDatabase allows main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HwOrder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally to shrink the file. VACUUM is skipped inside a
      // transaction because SQLite rejects it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HwDao hwDao() {
    // Fast path without locking once the DAO exists; afterwards every call returns the same
    // HwDao_Impl.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new HwDao_Impl(this);
        }
        return daoInstance;
      }
    }
  }
}
