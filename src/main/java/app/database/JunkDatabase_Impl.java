package app.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import tools.text.codec.decoder.StringDecoder;
import app.cache.dao.PageDaoImpl;
import app.cache.dao.RecordBatchLoader;
import app.cache.dao.RecordDaoImpl;
import app.cache.dao.RecordFinder;
import base.strings.pool.internal.lookup.ByteStringLookup;

public final class JunkDatabase_Impl extends AppDatabaseHolder {
    private volatile RecordBatchLoader cachedJunkDbDao;

    private volatile RecordFinder cachedJunkVersionDao;

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().oOooO0();
        try {
            super.beginTransaction();
            db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 6));
            db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 31));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            db.query(StringDecoder.decode(new byte[]{}, 130)).close();
            if (!db.oo0Oo0Oo()) {
                db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 142));
            }
            throw e;
        }
        super.endTransaction();
        db.query(StringDecoder.decode(new byte[]{}, 111)).close();
        if (!db.oo0Oo0Oo()) {
            db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 55));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, ByteStringLookup.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 232));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(
            final DatabaseConfiguration configuration) {
        final RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void o0OoOoO(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void oOoo00oO(final SupportSQLiteDatabase db) {
                db.o0o0O0OO(ByteStringLookup.decode(new byte[]{}, 130));
                db.o0o0O0OO(ByteStringLookup.decode(new byte[]{}, 19));
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = JunkDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        // registered callbacks are only null-checked here
                        Objects.requireNonNull(JunkDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void ooOO0(final SupportSQLiteDatabase db) {
                db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 145));
                db.o0o0O0OO(ByteStringLookup.decode(new byte[]{}, 181));
                db.o0o0O0OO(ByteStringLookup.decode(new byte[]{}, 53));
                db.o0o0O0OO(ByteStringLookup.decode(new byte[]{}, 121));
                db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 106));
                db.o0o0O0OO(ByteStringLookup.decode(new byte[]{}, 121));
                db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 189));
                db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 55));
                db.o0o0O0OO(StringDecoder.decode(new byte[]{}, 39));
            }

            @Override
            public void o0oooOo0(final SupportSQLiteDatabase db) {
            }

            @Override
            public void oOoOo(final SupportSQLiteDatabase db) {
                JunkDatabase_Impl.this.mDatabase = db;
                JunkDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = JunkDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        JunkDatabase_Impl.this.mCallbacks.get(i).ooOO0(db);
                    }
                }
            }

            @Override
            public void o0o00o(final SupportSQLiteDatabase db) {
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = JunkDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        // registered callbacks are only null-checked here
                        Objects.requireNonNull(JunkDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult oo0oo0oo(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsJunkRecord = new HashMap<String, TableInfo.Column>(10);
                _columnsJunkRecord.put(StringDecoder.decode(new byte[]{}, 124), new TableInfo.Column(ByteStringLookup.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 204), false, 1, null, 1));
                _columnsJunkRecord.put(StringDecoder.decode(new byte[]{}, 117), new TableInfo.Column(ByteStringLookup.decode(new byte[]{}, 131), ByteStringLookup.decode(new byte[]{}, 250), false, 0, null, 1));
                _columnsJunkRecord.put(StringDecoder.decode(new byte[]{}, 91), new TableInfo.Column(ByteStringLookup.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 28), false, 0, null, 1));
                _columnsJunkRecord.put(ByteStringLookup.decode(new byte[]{}, 75), new TableInfo.Column(ByteStringLookup.decode(new byte[]{}, 8), ByteStringLookup.decode(new byte[]{}, 249), false, 0, null, 1));
                _columnsJunkRecord.put(StringDecoder.decode(new byte[]{}, 133), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 62), false, 0, null, 1));
                _columnsJunkRecord.put(ByteStringLookup.decode(new byte[]{}, 173), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 174), false, 0, null, 1));
                _columnsJunkRecord.put(ByteStringLookup.decode(new byte[]{}, 78), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 214), false, 0, null, 1));
                _columnsJunkRecord.put(StringDecoder.decode(new byte[]{}, 32), new TableInfo.Column(ByteStringLookup.decode(new byte[]{}, 205), ByteStringLookup.decode(new byte[]{}, 229), false, 0, null, 1));
                _columnsJunkRecord.put(StringDecoder.decode(new byte[]{}, 163), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 230), false, 0, null, 1));
                _columnsJunkRecord.put(ByteStringLookup.decode(new byte[]{}, 138), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 142), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJunkRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJunkRecord = new HashSet<TableInfo.Index>(5);
                _indicesJunkRecord.add(new TableInfo.Index(ByteStringLookup.decode(new byte[]{}, 199), false, Arrays.asList(new String[]{})));
                _indicesJunkRecord.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 110), false, Arrays.asList(new String[]{})));
                _indicesJunkRecord.add(new TableInfo.Index(ByteStringLookup.decode(new byte[]{}, 14), false, Arrays.asList(new String[]{})));
                _indicesJunkRecord.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 142), false, Arrays.asList(new String[]{})));
                _indicesJunkRecord.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 193), false, Arrays.asList(new String[]{})));
                final TableInfo _infoJunkRecord = new TableInfo(StringDecoder.decode(new byte[]{}, 246), _columnsJunkRecord, _foreignKeysJunkRecord, _indicesJunkRecord);
                final TableInfo _existingJunkRecord = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 79));
                if (!_infoJunkRecord.equals(_existingJunkRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringLookup.decode(new byte[]{}, 207) + _infoJunkRecord + ByteStringLookup.decode(new byte[]{}, 244) + _existingJunkRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsJunkVersion = new HashMap<String, TableInfo.Column>(4);
                _columnsJunkVersion.put(ByteStringLookup.decode(new byte[]{}, 109), new TableInfo.Column(ByteStringLookup.decode(new byte[]{}, 101), ByteStringLookup.decode(new byte[]{}, 6), false, 1, null, 1));
                _columnsJunkVersion.put(StringDecoder.decode(new byte[]{}, 142), new TableInfo.Column(ByteStringLookup.decode(new byte[]{}, 65), ByteStringLookup.decode(new byte[]{}, 89), false, 0, null, 1));
                _columnsJunkVersion.put(ByteStringLookup.decode(new byte[]{}, 135), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 173), false, 0, null, 1));
                _columnsJunkVersion.put(StringDecoder.decode(new byte[]{}, 242), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 200), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJunkVersion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJunkVersion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoJunkVersion = new TableInfo(StringDecoder.decode(new byte[]{}, 92), _columnsJunkVersion, _foreignKeysJunkVersion, _indicesJunkVersion);
                final TableInfo _existingJunkVersion = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 173));
                if (!_infoJunkVersion.equals(_existingJunkVersion)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringLookup.decode(new byte[]{}, 22) + _infoJunkVersion + ByteStringLookup.decode(new byte[]{}, 13) + _existingJunkVersion);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 232));
        final Context context = configuration.oOoo00oO;
        final String name = configuration.o0o00o;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration configuration$ = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false);
        final SupportSQLiteOpenHelper _helper = configuration.ooOO0.create(configuration$);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RecordBatchLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecordFinder.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public RecordBatchLoader junkDbDao() {
        if (cachedJunkDbDao != null) {
            return cachedJunkDbDao;
        } else {
            synchronized(this) {
                if(cachedJunkDbDao == null) {
                    cachedJunkDbDao = new RecordDaoImpl(this);
                }
                return cachedJunkDbDao;
            }
        }
    }

    @Override
    public RecordFinder junkVersionDao() {
        if (cachedJunkVersionDao != null) {
            return cachedJunkVersionDao;
        } else {
            synchronized(this) {
                if(cachedJunkVersionDao == null) {
                    cachedJunkVersionDao = new PageDaoImpl(this);
                }
                return cachedJunkVersionDao;
            }
        }
    }
}
