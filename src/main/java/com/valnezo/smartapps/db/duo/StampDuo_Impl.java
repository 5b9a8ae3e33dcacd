/*
 * Persists stamp settings in the `stampDB` table, mapping thirteen columns to and from
 * `StampEntity` through its getters and setters. The constructor prepares an insert and a
 * delete-by-id adapter that every write reuses. `insert`, `insertAll` and `delete` each wrap their
 * adapter call in a begin/mark-successful/end transaction, so a failure rolls the whole call back.
 * `loadAllStamps` returns every row as a list. `loadSelectedStamp` looks up one row by id and
 * returns null when none matches. Both reads close their cursor and release their query in
 * `finally`.
 */
package com.valnezo.smartapps.db.duo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valnezo.smartapps.db.entity.StampEntity;

import java.util.ArrayList;
import java.util.List;

public final class StampDuo_Impl implements StampDuo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StampEntity> __insertionAdapterOfStampEntity;

  private final EntityDeletionOrUpdateAdapter<StampEntity> __deletionAdapterOfStampEntity;

  public StampDuo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampEntity = new EntityInsertionAdapter<StampEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an unsaved entity does not store 0 as its
        // key. Any other id is written as given, and `OR REPLACE` then overwrites an existing row
        // with that id. For example, an entity with id 7 replaces row 7, while one with id 0 gets
        // a new key from SQLite when `id` is the integer primary key.
        return "INSERT OR REPLACE INTO `stampDB` (`id`,`shotOn`,`shotBy`,`stampPosition`,`logoPath`,`stampName`,`stampSize`,`stampDate`,`stampTime`,`selectedPhoneType`,`selectedIconId`,`colorCode`,`selectedColorId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampEntity value) {
        // Binding positions follow the column order in the query above. Index 1 is `id` and index
        // 13 is `selectedColorId`, so adding a column means updating both the SQL and every index
        // after it.
        stmt.bindLong(1, value.getId());
        // Each text field is bound as SQL NULL when its getter returns null, and reads back as
        // null in the load methods.
        if (value.getShotOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShotOn());
        }
        if (value.getShotBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShotBy());
        }
        // Numeric fields go through `bindLong` whatever their declared Java type.
        stmt.bindLong(4, value.getStampPosition());
        if (value.getLogoPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoPath());
        }
        if (value.getStampName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStampName());
        }
        stmt.bindLong(7, value.getStampSize());
        stmt.bindLong(8, value.getStampDate());
        stmt.bindLong(9, value.getStampTime());
        stmt.bindLong(10, value.getSelectedPhoneType());
        stmt.bindLong(11, value.getSelectedIconId());
        if (value.getColorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColorCode());
        }
        stmt.bindLong(13, value.getSelectedColorId());
      }
    };
    this.__deletionAdapterOfStampEntity = new EntityDeletionOrUpdateAdapter<StampEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stampDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(StampEntity stampEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row. This lets a caller that passed id
      // 0 learn the key actually assigned.
      long _result = __insertionAdapterOfStampEntity.insertAndReturnId(stampEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<StampEntity> stampEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element throws, the rows already
      // written by this call are rolled back. An empty list commits nothing.
      __insertionAdapterOfStampEntity.insert(stampEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StampEntity stampEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only. An id that matches no row changes nothing and throws no error.
      __deletionAdapterOfStampEntity.handle(stampEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StampEntity> loadAllStamps() {
    // With no ORDER BY, list order is whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM stampDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop, then reused for every row. A missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShotOn = CursorUtil.getColumnIndexOrThrow(_cursor, "shotOn");
      final int _cursorIndexOfShotBy = CursorUtil.getColumnIndexOrThrow(_cursor, "shotBy");
      final int _cursorIndexOfStampPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "stampPosition");
      final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logoPath");
      final int _cursorIndexOfStampName = CursorUtil.getColumnIndexOrThrow(_cursor, "stampName");
      final int _cursorIndexOfStampSize = CursorUtil.getColumnIndexOrThrow(_cursor, "stampSize");
      final int _cursorIndexOfStampDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stampDate");
      final int _cursorIndexOfStampTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stampTime");
      final int _cursorIndexOfSelectedPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPhoneType");
      final int _cursorIndexOfSelectedIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconId");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfSelectedColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedColorId");
      // The list is sized from the row count, so an empty table yields an empty list, never null.
      final List<StampEntity> _result = new ArrayList<StampEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first `moveToNext` lands on row one and the
      // loop ends when rows run out.
      while(_cursor.moveToNext()) {
        final StampEntity _item;
        _item = new StampEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpShotOn;
        _tmpShotOn = _cursor.getString(_cursorIndexOfShotOn);
        _item.setShotOn(_tmpShotOn);
        final String _tmpShotBy;
        _tmpShotBy = _cursor.getString(_cursorIndexOfShotBy);
        _item.setShotBy(_tmpShotBy);
        final int _tmpStampPosition;
        _tmpStampPosition = _cursor.getInt(_cursorIndexOfStampPosition);
        _item.setStampPosition(_tmpStampPosition);
        final String _tmpLogoPath;
        _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
        _item.setLogoPath(_tmpLogoPath);
        final String _tmpStampName;
        _tmpStampName = _cursor.getString(_cursorIndexOfStampName);
        _item.setStampName(_tmpStampName);
        final int _tmpStampSize;
        _tmpStampSize = _cursor.getInt(_cursorIndexOfStampSize);
        _item.setStampSize(_tmpStampSize);
        final int _tmpStampDate;
        _tmpStampDate = _cursor.getInt(_cursorIndexOfStampDate);
        _item.setStampDate(_tmpStampDate);
        final int _tmpStampTime;
        _tmpStampTime = _cursor.getInt(_cursorIndexOfStampTime);
        _item.setStampTime(_tmpStampTime);
        final int _tmpSelectedPhoneType;
        _tmpSelectedPhoneType = _cursor.getInt(_cursorIndexOfSelectedPhoneType);
        _item.setSelectedPhoneType(_tmpSelectedPhoneType);
        final int _tmpSelectedIconId;
        _tmpSelectedIconId = _cursor.getInt(_cursorIndexOfSelectedIconId);
        _item.setSelectedIconId(_tmpSelectedIconId);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _item.setColorCode(_tmpColorCode);
        final int _tmpSelectedColorId;
        _tmpSelectedColorId = _cursor.getInt(_cursorIndexOfSelectedColorId);
        _item.setSelectedColorId(_tmpSelectedColorId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StampEntity loadSelectedStamp(final long selectedStamp) {
    // The id is passed as a bound parameter, not concatenated into the SQL.
    final String _sql = "SELECT * FROM stampDB WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter indexes are 1-based, so the single `?` is index 1.
    _statement.bindLong(_argIndex, selectedStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShotOn = CursorUtil.getColumnIndexOrThrow(_cursor, "shotOn");
      final int _cursorIndexOfShotBy = CursorUtil.getColumnIndexOrThrow(_cursor, "shotBy");
      final int _cursorIndexOfStampPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "stampPosition");
      final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logoPath");
      final int _cursorIndexOfStampName = CursorUtil.getColumnIndexOrThrow(_cursor, "stampName");
      final int _cursorIndexOfStampSize = CursorUtil.getColumnIndexOrThrow(_cursor, "stampSize");
      final int _cursorIndexOfStampDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stampDate");
      final int _cursorIndexOfStampTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stampTime");
      final int _cursorIndexOfSelectedPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPhoneType");
      final int _cursorIndexOfSelectedIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconId");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfSelectedColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedColorId");
      final StampEntity _result;
      // Only the first matching row is mapped. When no stamp has the requested id, the method
      // returns null, and callers must handle that case.
      if(_cursor.moveToFirst()) {
        _result = new StampEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpShotOn;
        _tmpShotOn = _cursor.getString(_cursorIndexOfShotOn);
        _result.setShotOn(_tmpShotOn);
        final String _tmpShotBy;
        _tmpShotBy = _cursor.getString(_cursorIndexOfShotBy);
        _result.setShotBy(_tmpShotBy);
        final int _tmpStampPosition;
        _tmpStampPosition = _cursor.getInt(_cursorIndexOfStampPosition);
        _result.setStampPosition(_tmpStampPosition);
        final String _tmpLogoPath;
        _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
        _result.setLogoPath(_tmpLogoPath);
        final String _tmpStampName;
        _tmpStampName = _cursor.getString(_cursorIndexOfStampName);
        _result.setStampName(_tmpStampName);
        final int _tmpStampSize;
        _tmpStampSize = _cursor.getInt(_cursorIndexOfStampSize);
        _result.setStampSize(_tmpStampSize);
        final int _tmpStampDate;
        _tmpStampDate = _cursor.getInt(_cursorIndexOfStampDate);
        _result.setStampDate(_tmpStampDate);
        final int _tmpStampTime;
        _tmpStampTime = _cursor.getInt(_cursorIndexOfStampTime);
        _result.setStampTime(_tmpStampTime);
        final int _tmpSelectedPhoneType;
        _tmpSelectedPhoneType = _cursor.getInt(_cursorIndexOfSelectedPhoneType);
        _result.setSelectedPhoneType(_tmpSelectedPhoneType);
        final int _tmpSelectedIconId;
        _tmpSelectedIconId = _cursor.getInt(_cursorIndexOfSelectedIconId);
        _result.setSelectedIconId(_tmpSelectedIconId);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _result.setColorCode(_tmpColorCode);
        final int _tmpSelectedColorId;
        _tmpSelectedColorId = _cursor.getInt(_cursorIndexOfSelectedColorId);
        _result.setSelectedColorId(_tmpSelectedColorId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a getter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
