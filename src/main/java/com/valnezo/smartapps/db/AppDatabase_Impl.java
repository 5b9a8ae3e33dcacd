/*
 * Room database for two tables. createOpenHelper builds a RoomOpenHelper whose delegate creates
 * the tables, drops them on destructive migration, relays open and create events to registered
 * callbacks, and checks the stored schema column by column. The invalidation tracker watches both
 * tables. Each DAO getter creates its instance once with double-checked locking and returns it
 * from then on. clearAllTables empties both tables in one transaction, then checkpoints and
 * vacuums the file.
 */
package com.valnezo.smartapps.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valnezo.smartapps.db.duo.SelectedStampDuo;
import com.valnezo.smartapps.db.duo.SelectedStampDuo_Impl;
import com.valnezo.smartapps.db.duo.StampDuo;
import com.valnezo.smartapps.db.duo.StampDuo_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for version 2 of the schema: stampDB and selectedStampDB. Room finds this class by
 * name; the identity hash below is written by createAllTables and checked on every open.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Passed twice to RoomOpenHelper (as identity and legacy hash) and stored in row 42 of
   * room_master_table.
   */
  private static final String IDENTITY_HASH = "6f4c2e0b9a3d5e7f1b2c4d6e8f0a1b3c";

  /**
   * volatile, so the unlocked first read in stampDao sees either null or a fully built instance.
   */
  private volatile StampDuo _stampDuo;

  private volatile SelectedStampDuo _selectedStampDuo;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version; opening a file with another version needs a Migration, and
    // getAutoMigrations supplies none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Thirteen columns with an autoincrement id; text columns may be null, integer columns are
        // NOT NULL. onValidateSchema expects exactly this shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stampDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shotOn` TEXT, `shotBy` TEXT, `stampPosition` INTEGER NOT NULL, `logoPath` TEXT, `stampName` TEXT, `stampDate` INTEGER NOT NULL, `stampSize` INTEGER NOT NULL, `stampTime` INTEGER NOT NULL, `selectedPhoneType` INTEGER NOT NULL, `selectedIconId` INTEGER NOT NULL, `colorCode` TEXT, `selectedColorId` INTEGER NOT NULL)");
        // The id is a plain primary key without autoincrement, so each inserted row needs its own
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selectedStampDB` (`id` INTEGER NOT NULL, `selectedStampId` INTEGER NOT NULL, `selectedStampName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps one hash row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten by the
        // next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `stampDB`");
        db.execSQL("DROP TABLE IF EXISTS `selectedStampDB`");
        // The callback list is read into a local once, then each callback is told about the
        // destructive migration.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Reached only when the database file is first created, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so those
        // callbacks can already query and observe.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before migrating; neither table here is declared as
        // FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The third Column argument marks NOT NULL and the fourth the primary-key position: 1 for
        // id, 0 for the other columns.
        final HashMap<String, TableInfo.Column> _columnsStampDB = new HashMap<String, TableInfo.Column>(13);
        _columnsStampDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("shotOn", new TableInfo.Column("shotOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("shotBy", new TableInfo.Column("shotBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("stampPosition", new TableInfo.Column("stampPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("logoPath", new TableInfo.Column("logoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("stampName", new TableInfo.Column("stampName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("stampDate", new TableInfo.Column("stampDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("stampSize", new TableInfo.Column("stampSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("stampTime", new TableInfo.Column("stampTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("selectedPhoneType", new TableInfo.Column("selectedPhoneType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("selectedIconId", new TableInfo.Column("selectedIconId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDB.put("selectedColorId", new TableInfo.Column("selectedColorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. TableInfo.read loads the real schema, and any
        // difference in columns, keys or indices fails validation with both shapes in the message.
        final TableInfo _infoStampDB = new TableInfo("stampDB", _columnsStampDB, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStampDB = TableInfo.read(db, "stampDB");
        if (!_infoStampDB.equals(_existingStampDB)) {
          return new RoomOpenHelper.ValidationResult(false, "stampDB(com.valnezo.smartapps.db.entity.StampEntity).\n"
                  + " Expected:\n" + _infoStampDB + "\n"
                  + " Found:\n" + _existingStampDB);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedStampDB = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectedStampDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedStampDB.put("selectedStampId", new TableInfo.Column("selectedStampId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedStampDB.put("selectedStampName", new TableInfo.Column("selectedStampName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSelectedStampDB = new TableInfo("selectedStampDB", _columnsSelectedStampDB, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSelectedStampDB = TableInfo.read(db, "selectedStampDB");
        if (!_infoSelectedStampDB.equals(_existingSelectedStampDB)) {
          return new RoomOpenHelper.ValidationResult(false, "selectedStampDB(com.valnezo.smartapps.db.entity.SelectedStampEntity).\n"
                  + " Expected:\n" + _infoSelectedStampDB + "\n"
                  + " Found:\n" + _existingSelectedStampDB);
        }
        // Both tables match, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no FTS shadow tables and no views to relate to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of queries on these two tables are notified when a write changes them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stampDB", "selectedStampDB");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stampDB`");
      _db.execSQL("DELETE FROM `selectedStampDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete. The checkpoint moves the write-ahead log into
      // the main file. VACUUM runs only when no outer transaction is still open, because SQLite
      // refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StampDuo.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectedStampDuo.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations, so a version change must be handled by migrations given to the
    // builder or by destructive fallback.
    return new ArrayList<Migration>();
  }

  @Override
  public StampDuo stampDao() {
    // Fast path without locking once the instance exists.
    if (_stampDuo != null) {
      return _stampDuo;
    } else {
      synchronized(this) {
        // Second check inside the lock: if two threads both saw null, the one that enters second
        // finds the instance already made, so only one StampDuo_Impl is created.
        if(_stampDuo == null) {
          _stampDuo = new StampDuo_Impl(this);
        }
        return _stampDuo;
      }
    }
  }

  @Override
  public SelectedStampDuo selectedStampDuo() {
    // Same double-checked pattern as stampDao, guarding the second DAO field.
    if (_selectedStampDuo != null) {
      return _selectedStampDuo;
    } else {
      synchronized(this) {
        if(_selectedStampDuo == null) {
          _selectedStampDuo = new SelectedStampDuo_Impl(this);
        }
        return _selectedStampDuo;
      }
    }
  }
}
