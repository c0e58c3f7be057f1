/*
 * Builds the SQLite layer behind AppDatabase. createOpenHelper wraps a RoomOpenHelper delegate
 * whose hooks run setup statements, compare the stored table with an expected three-column schema
 * and notify registered callbacks, then passes it to the configuration's helper factory. The open
 * hook must store mDatabase and start invalidation tracking before any callback sees the database.
 * clearAllTables works through the base class's open helper and transaction calls. getDatabase
 * lazily creates one AppDao_Impl per instance and hands the same object back on every later call.
 */
package lqd.wqyzqh;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AppDao;
import app.data.dao.AppDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    public static final int RESERVED;
    // Declared volatile so that the double-checked locking in getDatabase publishes a fully built
    // AppDao_Impl to threads that read it without taking the lock.
    public volatile AppDao cacheDao;

    static {
        RESERVED = 0;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version handed to the delegate; the two strings after the delegate's
        // body complete the RoomOpenHelper arguments.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void ooOO0(SupportSQLiteDatabase db) {
                // The three statements run in this order on the given database, and an exception
                // from any of them leaves this hook before the rest run.
                db.o0o0O0OO(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 50));
                db.o0o0O0OO(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 160));
                db.o0o0O0OO(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 75));
            }

            @Override
            public void o0o00o(SupportSQLiteDatabase db) {
                // A null mCallbacks means no callbacks were registered; otherwise the loop only
                // requires each entry to be non-null and throws NullPointerException on the first
                // null one.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = AppDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void oOoOo(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker initialised before the
                // callbacks run, so a callback can already use both.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = AppDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).ooOO0(db);
                    }
                }
            }

            @Override
            public void oOoo00oO(SupportSQLiteDatabase db) {
                // This statement runs before the callbacks are checked, so it is applied even if a
                // null callback then throws.
                db.o0o0O0OO(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 77));
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = AppDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void o0OoOoO(SupportSQLiteDatabase db) {
                DBUtil.ooOO0(db);
            }

            @Override
            public void o0oooOo0(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult oo0oo0oo(SupportSQLiteDatabase db) {
                // Capacity 3 matches the three columns put below.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
                // With Room's Column arguments, this column has notNull false and primary-key
                // position 1, while the next two have notNull true and position 0, so only this
                // one is in the key.
                _columns.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 147),
                        new TableInfo.Column(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 231),
                                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 58), false, 1, null, 1));
                _columns.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 201),
                        new TableInfo.Column(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 43),
                                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 10), true, 0, null, 1));
                _columns.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 211),
                        new TableInfo.Column(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 36),
                                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 39), true, 0, null, 1));
                // Both sets are empty, so a stored table with any foreign key or index will not
                // equal the expected table and validation fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _info = new TableInfo(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 119), _columns, _foreignKeys, _indices);
                // Reads the description of the table as it really exists in db, for the equality
                // check below.
                final TableInfo _existing = TableInfo.ooOO0(db, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 204));
                // On a mismatch the result carries false and a message built from both table
                // descriptions, expected first and stored second.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 65)
                            + _info + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 50)
                            + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 27),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 122));
        final Context context = configuration.oOoo00oO;
        final String name = configuration.o0o00o;
        // The context is checked only after the delegate is built, and a missing one throws before
        // any helper is made.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name,
                openHelper, false);
        // The platform helper comes from the factory held in the configuration, with openHelper as
        // the callback it will invoke.
        final SupportSQLiteOpenHelper _helper = configuration.ooOO0.ooOO0(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker knows of no shadow tables or views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 91));
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, before any transaction starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().oOooO0();
        try {
            // The statement and setTransactionSuccessful both sit inside the transaction, so
            // endTransaction commits only when the statement did not throw.
            super.beginTransaction();
            _db.o0o0O0OO(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 230));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction is ended without success, the same trailing query and
            // conditional statement run as on the normal path, and the original throwable is
            // rethrown.
            super.endTransaction();
            _db.query(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 180))
                    .close();
            if (!_db.oo0Oo0Oo()) {
                _db.o0o0O0OO(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 74));
            }
            throw e;
        }
        // Reached only when the try finished normally, because the catch rethrows, so these
        // trailing steps never run twice.
        super.endTransaction();
        _db.query(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 195))
                .close();
        if (!_db.oo0Oo0Oo()) {
            _db.o0o0O0OO(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 59));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // AppDao is listed with an empty list, meaning it requires no type converters.
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public AppDao getDatabase() {
        // Fast path without locking once the DAO exists; the check is repeated under the lock so
        // two threads racing here still build only one AppDao_Impl.
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                if(cacheDao == null) {
                    cacheDao = new AppDao_Impl(this);
                }
                return cacheDao;
            }
        }
    }
}
