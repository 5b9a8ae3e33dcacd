/*
 * Stores and reads a selected stamp in the `selectedStampDB` table, whose rows carry `id`,
 * `selectedStampId` and `selectedStampName`. The constructor builds three statements tied to the
 * database: an insert, a delete by id, and a delete of every row. Each is reused on later calls.
 * Every write runs inside a transaction that begins, is marked successful and is ended in
 * `finally`, so an exception thrown mid-write rolls the change back. `loadSelectedStamp` runs an
 * unfiltered query, maps only the first row into an entity, and returns null when the table is
 * empty.
 */
package com.valnezo.smartapps.db.duo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valnezo.smartapps.db.entity.SelectedStampEntity;

public final class SelectedStampDuo_Impl implements SelectedStampDuo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedStampEntity> __insertionAdapterOfSelectedStampEntity;

  private final EntityDeletionOrUpdateAdapter<SelectedStampEntity> __deletionAdapterOfSelectedStampEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SelectedStampDuo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedStampEntity = new EntityInsertionAdapter<SelectedStampEntity>(__db) {
      @Override
      public String createQuery() {
        // `INSERT OR REPLACE` means a row whose id already exists is overwritten instead of the
        // insert failing. Inserting id 1 twice leaves one row holding the second name and stamp
        // id.
        return "INSERT OR REPLACE INTO `selectedStampDB` (`id`,`selectedStampId`,`selectedStampName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedStampEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSelectedStampId());
        // A null name is bound as SQL NULL, and `loadSelectedStamp` reads it back as null through
        // `getString`.
        if (value.getSelectedStampName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelectedStampName());
        }
      }
    };
    this.__deletionAdapterOfSelectedStampEntity = new EntityDeletionOrUpdateAdapter<SelectedStampEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's id matters for deletion; its other fields are never bound.
        return "DELETE FROM `selectedStampDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedStampEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement is compiled once and shared by every `deleteAll` call through `acquire` and
    // `release`.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM selectedStampDB";
        return _query;
      }
    };
  }

  @Override
  public void insert(SelectedStampEntity selectedStampEntity) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedStampEntity.insert(selectedStampEntity);
      // Without this mark, the `endTransaction` in `finally` rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SelectedStampEntity selectedStampEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSelectedStampEntity.handle(selectedStampEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in `finally` after it
    // ends. That returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SelectedStampEntity loadSelectedStamp() {
    // There is no WHERE or ORDER BY, so with several rows the result is whichever row SQLite
    // yields first.
    final String _sql = "SELECT * FROM selectedStampDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so a schema that no longer matches fails at
      // once instead of reading wrong columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSelectedStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedStampId");
      final int _cursorIndexOfSelectedStampName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedStampName");
      final SelectedStampEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SelectedStampEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpSelectedStampId;
        _tmpSelectedStampId = _cursor.getLong(_cursorIndexOfSelectedStampId);
        _result.setSelectedStampId(_tmpSelectedStampId);
        final String _tmpSelectedStampName;
        _tmpSelectedStampName = _cursor.getString(_cursorIndexOfSelectedStampName);
        _result.setSelectedStampName(_tmpSelectedStampName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
