/*
 * Stores and reads VipCachePO rows in the vip_cache table, matching rows by purchaseToken. The
 * constructor builds the insert, replace and update adapters and the shared delete statement once,
 * all bound to the same RoomDatabase. Each write method runs its statement between
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception skips the success
 * mark and the work is rolled back. Reads acquire a pooled query, map cursor columns by name into
 * new VipCachePO objects, and close the cursor and release the query in finally blocks.
 */
package com.selmetra.lib_repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmetra.lib_repository.po.VipCachePO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VipCacheDao_Impl extends VipCacheDao {
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR ABORT, so a row that breaks a table constraint makes the insert throw instead
     * of overwriting anything.
     */
    private final EntityInsertionAdapter<VipCachePO> __insertionAdapterOfVipCachePO;
    /**
     * Uses INSERT OR REPLACE, so a conflicting existing row is removed and the new values are
     * written in its place.
     */
    private final EntityInsertionAdapter<VipCachePO> __insertionOrReplaceAdapterOfVipCachePO;
    /**
     * One compiled DELETE is reused across calls; callers must acquire it and release it
     * afterwards so it returns to the pool.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteVipCache;
    private final EntityDeletionOrUpdateAdapter<VipCachePO> __updateAdapterOfVipCachePO;

    public VipCacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVipCachePO = new EntityInsertionAdapter<VipCachePO>(__db) {
            @Override
            public void bind(SupportSQLiteStatement __statement, VipCachePO value) {
                // Each getter is null-checked because bindString takes no null; a null field is
                // stored as SQL NULL, and positions 1 to 4 follow the column order in createQuery.
                if (value.getPurchaseToken() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindString(1, value.getPurchaseToken());
                }
                if (value.getProductId() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindString(2, value.getProductId());
                }
                if (value.getOrderId() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindString(3, value.getOrderId());
                }
                if (value.getCustomId() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindString(4, value.getCustomId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `vip_cache` (`purchaseToken`,`productId`,`orderId`,`customId`) VALUES (?,?,?,?)";
            }
        };
        this.__insertionOrReplaceAdapterOfVipCachePO = new EntityInsertionAdapter<VipCachePO>(__db) {
            @Override
            public void bind(SupportSQLiteStatement __statement, VipCachePO value) {
                if (value.getPurchaseToken() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindString(1, value.getPurchaseToken());
                }
                if (value.getProductId() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindString(2, value.getProductId());
                }
                if (value.getOrderId() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindString(3, value.getOrderId());
                }
                if (value.getCustomId() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindString(4, value.getCustomId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `vip_cache` (`purchaseToken`,`productId`,`orderId`,`customId`) VALUES (?,?,?,?)";
            }
        };
        this.__updateAdapterOfVipCachePO = new EntityDeletionOrUpdateAdapter<VipCachePO>(__db) {
            @Override
            public void bind(SupportSQLiteStatement __statement, VipCachePO value) {
                if (value.getPurchaseToken() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindString(1, value.getPurchaseToken());
                }
                if (value.getProductId() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindString(2, value.getProductId());
                }
                if (value.getOrderId() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindString(3, value.getOrderId());
                }
                if (value.getCustomId() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindString(4, value.getCustomId());
                }
                // WHERE clause key
                if (value.getPurchaseToken() == null) {
                    // The same token goes into SET and WHERE, so an update rewrites the other
                    // columns of the row with that token and cannot move a row to a new key.
                    __statement.bindNull(5);
                } else {
                    __statement.bindString(5, value.getPurchaseToken());
                }
            }

            @Override
            public String createQuery() {
                // If no row has the given purchaseToken, the statement changes nothing and the
                // returned row count is ignored by updateBook.
                return "UPDATE OR ABORT `vip_cache` SET `purchaseToken` = ?,`productId` = ?,`orderId` = ?,`customId` = ? WHERE `purchaseToken` = ?";
            }
        };
        this.__preparedStmtOfDeleteVipCache = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM vip_cache WHERE purchaseToken=?";
            }
        };
    }

    @Override
    public void insertBook(final VipCachePO book) {
        // Blocking DAO calls are refused while a coroutine-style suspending transaction is open on
        // this thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If OR ABORT throws, setTransactionSuccessful is never reached and endTransaction
            // rolls the insert back.
            this.__insertionAdapterOfVipCachePO.insert(book);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdateBook(final VipCachePO book) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionOrReplaceAdapterOfVipCachePO.insert(book);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateBook(final VipCachePO book) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the object and runs the UPDATE; a missing row is not treated as an
            // error.
            this.__updateAdapterOfVipCachePO.handle(book);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteVipCache(final String purchaseToken) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteVipCache.acquire();
        // A null token binds NULL, and since purchaseToken=NULL is never true in SQL, such a call
        // deletes no rows.
        if (purchaseToken == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, purchaseToken);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction inside finally, so the pooled statement is returned
            // even when the delete throws.
            this.__preparedStmtOfDeleteVipCache.release(_stmt);
        }
    }

    @Override
    public List<VipCachePO> getAllVipCache() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `vip_cache`.`purchaseToken` AS `purchaseToken`, `vip_cache`.`productId` AS `productId`, `vip_cache`.`orderId` AS `orderId`, `vip_cache`.`customId` AS `customId` FROM vip_cache ", 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is used directly rather than copied, and no cancellation signal is passed.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong field.
            int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
            // The list is presized from the row count; an empty table yields an empty list, never
            // null.
            List<VipCachePO> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                VipCachePO _item = new VipCachePO();
                // The isNull check keeps SQL NULL as Java null instead of letting getString turn
                // it into some other value.
                _item.setPurchaseToken(_cursor.isNull(_cursorIndexOfPurchaseToken) ? null : _cursor.getString(_cursorIndexOfPurchaseToken));
                _item.setProductId(_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId));
                _item.setOrderId(_cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId));
                _item.setCustomId(_cursor.isNull(_cursorIndexOfCustomId) ? null : _cursor.getString(_cursorIndexOfCustomId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public VipCachePO getVipCache(final String purchaseToken) {
        // SELECT * is safe here because each column is later found by name, not by position.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vip_cache WHERE purchaseToken=?", 1);
        if (purchaseToken == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, purchaseToken);
        }
        this.__db.assertNotSuspendingTransaction();
        // Stays null when no row matches, so callers must handle a null result.
        VipCachePO _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
            // Only the first matching row is read; any further rows with the same token are
            // ignored.
            if (_cursor.moveToFirst()) {
                VipCachePO _result2 = new VipCachePO();
                _result2.setPurchaseToken(_cursor.isNull(_cursorIndexOfPurchaseToken) ? null : _cursor.getString(_cursorIndexOfPurchaseToken));
                _result2.setProductId(_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId));
                _result2.setOrderId(_cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId));
                _result2.setCustomId(_cursor.isNull(_cursorIndexOfCustomId) ? null : _cursor.getString(_cursorIndexOfCustomId));
                _result = _result2;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllInList(final ArrayList<String> uidList) {
        this.__db.assertNotSuspendingTransaction();
        // The SQL is built at run time because the number of placeholders depends on the list
        // size, e.g. three tokens give IN (?,?,?); a null list throws on size().
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM vip_cache WHERE purchaseToken IN (");
        StringUtil.appendPlaceholders(_stringBuilder, uidList.size());
        _stringBuilder.append(")");
        // Compiled anew on each call and not pooled, because its text changes with the list
        // length.
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_stringBuilder.toString());
        // SQLite bind indexes start at 1 and follow list order, so the first token fills the first
        // placeholder.
        int _argIndex = 1;
        for (String _item : uidList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * An empty list means this DAO needs no type converters registered on the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
