/*
 * Builds the SQLite layer behind a Room database. createOpenHelper wraps a schema delegate for
 * version 1 in an open helper made by the configured factory. That delegate runs setup statements,
 * passes open events to registered callbacks, and checks one table and four views against what the
 * file holds. createInvalidationTracker tells Room which table stands behind each view, so that
 * writes to the table reach observers of the view. clearAllTables runs one statement in a
 * transaction, and phraseDao lazily builds one data-access object that all callers of this
 * instance share.
 */
package app.phrase;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.model.api.Catalog;
import app.model.api.PageDaoImpl;
import tools.text.codec.decoder.StringDecoder;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Holds the single data-access object once phraseDao has built it. It is volatile so that a
     * thread reading it outside the lock sees a fully constructed instance.
     */
    private volatile Catalog phraseDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version Room compares with the file's stored
        // version to decide between create, migrate or plain open. The two strings after the
        // delegate are the identity and legacy hashes that Room checks against the ones stored in
        // the file.
        final RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1)
        {
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Runs five statements in this fixed order; a failure in any of them throws from
                // execSQL and the later ones do not run.
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 144));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 32));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 26));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 7));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 109));
                if (mCallbacks != null) {
                    // The loop only checks that each registered callback entry is non-null, and
                    // calls nothing on it. A null entry throws NullPointerException here after all
                    // five statements have already run.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Eleven statements run in order on the database the helper passes in. Later
                // statements may depend on objects made by earlier ones, so the order should be
                // kept.
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 230));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 187));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 54));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 0));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 220));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 240));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 215));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 193));
                _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 8));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 252));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 227));
            }
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // As in dropAllTables, each callback entry is only checked for null, so a null
                // entry throws NullPointerException.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised and before any
                // callback runs, so both already see the opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks get onOpen in list order with the same database handle; an
                        // exception from one stops the rest.
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Room removes its full-text sync triggers before migrations run, so that
                // migration statements do not fire them.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }
            // Compares the expected table and views with what the opened database holds.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Seven expected columns are described by name, type, not-null flag, primary-key
                // position, default value and origin. Only the first column has position 1, making
                // it the single primary key, and only the last one allows null.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
                _columns.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 167), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 26), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 25), true, 1, null, 1));
                _columns.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 34), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 250), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 226), true, 0, null, 1));
                _columns.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 198), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 8), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 111), true, 0, null, 1));
                _columns.put(StringDecoder.decode(new byte[]{}, 216), new TableInfo.Column(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 159), StringDecoder.decode(new byte[]{}, 208), true, 0, null, 1));
                _columns.put(StringDecoder.decode(new byte[]{}, 21), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 70), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 64), true, 0, null, 1));
                _columns.put(StringDecoder.decode(new byte[]{}, 121), new TableInfo.Column(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 212), true, 0, null, 1));
                _columns.put(StringDecoder.decode(new byte[]{}, 252), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 254), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 243), false, 0, null, 1));
                // No foreign keys are expected, so any foreign key in the file makes the table
                // comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                // Four non-unique indices are expected; their names and column lists must match
                // the file exactly for the equals check below to pass.
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(4);
                _indices.add(new TableInfo.Index(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 198), false, Arrays.asList(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 64))));
                _indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 238), false, Arrays.asList(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 134))));
                _indices.add(new TableInfo.Index(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 183), false, Arrays.asList(new String[]{})));
                _indices.add(new TableInfo.Index(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 10), false, Arrays.asList(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 68))));
                final TableInfo _info = new TableInfo(StringDecoder.decode(new byte[]{}, 57), _columns, _foreignKeys, _indices);
                final TableInfo _existing = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 155));
                // Checks stop at the first mismatch, and the message joins the expected and the
                // found description. For example, a changed view leaves the table check passing
                // and returns false from that view's check without reading the remaining views.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 32) + _info + StringDecoder.decode(new byte[]{}, 55) + _existing);
                }
                // Each view is compared by name and defining SQL text, so any textual difference
                // in the stored definition counts as a mismatch.
                final ViewInfo _infoFirstView = new ViewInfo(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 58), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 118));
                final ViewInfo _existingFirstView = ViewInfo.read(_db, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 7));
                if (!_infoFirstView.equals(_existingFirstView)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 178) + _infoFirstView + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 201) + _existingFirstView);
                }
                final ViewInfo _infoSecondView = new ViewInfo(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 38));
                final ViewInfo _existingSecondView = ViewInfo.read(_db, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 46));
                if (!_infoSecondView.equals(_existingSecondView)) {
                    return new RoomOpenHelper.ValidationResult(false, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 180) + _infoSecondView + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 250) + _existingSecondView);
                }
                final ViewInfo _infoThirdView = new ViewInfo(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 16));
                final ViewInfo _existingThirdView = ViewInfo.read(_db, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 215));
                if (!_infoThirdView.equals(_existingThirdView)) {
                    return new RoomOpenHelper.ValidationResult(false, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 86) + _infoThirdView + StringDecoder.decode(new byte[]{}, 98) + _existingThirdView);
                }
                final ViewInfo _infoFourthView = new ViewInfo(StringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 236));
                final ViewInfo _existingFourthView = ViewInfo.read(_db, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 157));
                if (!_infoFourthView.equals(_existingFourthView)) {
                    return new RoomOpenHelper.ValidationResult(false, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 124) + _infoFourthView + StringDecoder.decode(new byte[]{}, 132) + _existingFourthView);
                }
                // The helper accepts the file only when the table and all four views match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 56), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 183));
        final Context context = configuration.context;
        final String name = configuration.name;
        // The context is checked only after the delegate is built, so a missing context fails here
        // with IllegalArgumentException before any file is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration helperConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, delegate, false, false);
        // The helper comes from the configuration's factory, so swapping that factory changes
        // which SQLite implementation opens the file without touching this class.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // An empty shadow-table map means no table here gets redirected to another name for change
        // tracking.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Each of the four views maps to a one-element set naming the table it reads. A write to
        // that table then invalidates queries observing the view, so a view that reads a new table
        // needs that table added to its set.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
        final HashSet<String> _firstViewTables = new HashSet<String>(1);
        _firstViewTables.add(StringDecoder.decode(new byte[]{}, 183));
        _viewTables.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 139), _firstViewTables);
        final HashSet<String> _secondViewTables = new HashSet<String>(1);
        _secondViewTables.add(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 207));
        _viewTables.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 249), _secondViewTables);
        final HashSet<String> _thirdViewTables = new HashSet<String>(1);
        _thirdViewTables.add(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 148));
        _viewTables.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 137), _thirdViewTables);
        final HashSet<String> _fourthViewTables = new HashSet<String>(1);
        _fourthViewTables.add(StringDecoder.decode(new byte[]{}, 246));
        _viewTables.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 220), _fourthViewTables);
        // Only one table name is passed as the tracked table list, so change tracking covers that
        // table directly and reaches the views through the map above.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 243));
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the configuration allows main-thread
        // queries, because the work below blocks on disk I/O.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The statement runs inside a transaction, so a failure rolls it back instead of
            // leaving it half applied.
            _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 125));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // The transaction is still ended and cleaned up before the failure is passed on.
            super.endTransaction();
            // The query's cursor is closed at once; only running the statement matters here.
            _db.query(StringDecoder.decode(new byte[]{}, 175)).close();
            // The follow-up statement runs only when no outer transaction is still open on this
            // connection, so a call made inside a caller's transaction skips it.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 242));
            }
            throw e;
        }
        // The success path repeats the same end, query and conditional statement as the failure
        // path, so a change to one must be mirrored in the other.
        super.endTransaction();
        _db.query(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 131)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 228));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Catalog is listed with an empty list, meaning this data-access type needs no type
        // converters.
        _typeConvertersMap.put(Catalog.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Catalog phraseDao() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // the lock is taken only while no instance exists yet.
        if (phraseDao != null) {
            return phraseDao;
        } else {
            synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two instances; the loser returns the winner's object.
                if(phraseDao == null) {
                    phraseDao = new PageDaoImpl(this);
                }
                return phraseDao;
            }
        }
    }
}
