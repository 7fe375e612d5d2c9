/*
 * Runs HwDao over the HwOrder table through Room: insert-or-replace, delete by orderId, delete
 * every row of a userId, and count a userId's rows. Each write runs in its own transaction. The
 * two delete statements are compiled once and shared through acquire and release.
 */
package com.talrera.huawei.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class HwDao_Impl implements HwDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  private final SharedSQLiteStatement deleteOrderStatement;

  private final SharedSQLiteStatement deleteUserStatement;

  public HwDao_Impl(RoomDatabase database) {
    this.database = database;
    // nullif(?, 0) turns an id of 0 into NULL, so a new HwOrder with the default id 0 gets an
    // autoincremented id. An order whose id is 5 instead replaces row 5.
    this.insertAdapter = new EntityInsertionAdapter<HwOrder>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HwOrder`(`id`,`userId`,`orderId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HwOrder value) {
        stmt.bindLong(1, value.getId());
        // Nulls are bound explicitly because bindString does not accept a null value.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderId());
        }
      }
    };
    this.deleteOrderStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from hworder where orderId=?";
        return _query;
      }
    };
    this.deleteUserStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from hworder where userId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(HwOrder order) {
    // endTransaction in finally rolls the insert back if setTransactionSuccessful was never
    // reached.
    database.beginTransaction();
    try {
      insertAdapter.insert(order);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(String orderId) {
    final SupportSQLiteStatement _stmt = deleteOrderStatement.acquire();
    database.beginTransaction();
    try {
      // Binding NULL makes the condition orderId = NULL, which is never true in SQL, so
      // delete(null) removes no rows.
      if (orderId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, orderId);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing after the transaction ends returns the shared statement so the next call can
      // reuse it.
      deleteOrderStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll(String userId) {
    final SupportSQLiteStatement _stmt = deleteUserStatement.acquire();
    database.beginTransaction();
    try {
      // As in delete, a null userId matches no rows, so deleteAll(null) removes nothing.
      if (userId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, userId);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteUserStatement.release(_stmt);
    }
  }

  @Override
  public int hasOrder(String userId) {
    // Counts rows rather than returning them, so callers get 0 for a user with no stored orders.
    final String _sql = "select count(*) from hworder where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row, so the else branch is only a fallback that returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
