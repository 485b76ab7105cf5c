/*
 * Room database implementation for a single table, vip_cache, whose rows hold purchase details
 * keyed by purchaseToken. createOpenHelper wires a version-1 delegate that creates, drops, opens
 * and validates that table, then asks the configured factory for the SQLite helper.
 * createInvalidationTracker lists the same table so that observers learn of its changes.
 * clearAllTables empties the table off the main thread, and vipCacheDao hands out one DAO
 * instance, created on first use.
 */
package com.selmetra.lib_repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.selmetra.lib_repository.dao.VipCacheDao;
import com.selmetra.lib_repository.dao.VipCacheDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile so that the unlocked read in vipCacheDao sees a fully published instance.
  private volatile VipCacheDao _vipCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version this delegate describes. The two hash strings after the
    // delegate are checked against the hash stored in room_master_table when an existing file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // purchaseToken alone is the primary key, so a second row with the same token conflicts.
        // All four columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vip_cache` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `customId` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's identity hash so that later opens can check the file matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b55a04fd2b1e85c736b69fb3bee920dd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the table is dropped and each registered callback is
        // told about it.
        _db.execSQL("DROP TABLE IF EXISTS `vip_cache`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first, so the invalidation tracker and the callbacks below
        // run against it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step. There are no FTS tables in this schema, but the hook is
        // still called.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVipCache = new HashMap<String, TableInfo.Column>(4);
        // Expected shape: every column is TEXT and NOT NULL with no default. purchaseToken is at
        // primary-key position 1; the others are 0, meaning they are not part of the key.
        _columnsVipCache.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipCache.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipCache.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipCache.put("customId", new TableInfo.Column("customId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipCache = new TableInfo("vip_cache", _columnsVipCache, _foreignKeysVipCache, _indicesVipCache);
        final TableInfo _existingVipCache = TableInfo.read(_db, "vip_cache");
        // Any difference, including a missing table (read as no columns), returns an invalid
        // result whose message shows the expected and found layouts.
        if (! _infoVipCache.equals(_existingVipCache)) {
          return new RoomOpenHelper.ValidationResult(false, "vip_cache(com.selmetra.lib_repository.po.VipCachePO).\n"
                  + " Expected:\n" + _infoVipCache + "\n"
                  + " Found:\n" + _existingVipCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b55a04fd2b1e85c736b69fb3bee920dd", "b55a04fd2b1e85c736b69fb3bee920dd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // vip_cache is the only table watched; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vip_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vip_cache`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the delete failed. The transaction ends and is rolled back unless marked
      // successful, then the WAL is checkpointed. VACUUM runs only outside any enclosing
      // transaction, where SQLite allows it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VipCacheDao vipCacheDao() {
    if (_vipCacheDao != null) {
      return _vipCacheDao;
    } else {
      // Double-checked locking: the fast path above skips the lock once the DAO exists, and the
      // second check here stops two threads from each creating one.
      synchronized(this) {
        if(_vipCacheDao == null) {
          _vipCacheDao = new VipCacheDao_Impl(this);
        }
        return _vipCacheDao;
      }
    }
  }
}
