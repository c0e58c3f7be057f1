/*
 * A Room database implementation that builds the open helper, the invalidation tracker and a
 * lazily created DAO. createOpenHelper wraps a RoomOpenHelper around an anonymous delegate,
 * constructed with 1, whose callbacks run against the connection they are handed; one of them
 * stores that connection in mDatabase and initialises the invalidation tracker before notifying
 * open callbacks. The validation callback compares an expected table description with the one read
 * from the connection. clearAllTables must run off the main thread.
 */
package app.db;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.data.dao.PageDao;
import app.data.dao.RecordDao;
import tools.text.codec.decoder.StringDecoder;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;

public final class GalleryDatabase_Impl extends GalleryDatabase {
  /**
   * Volatile so a DAO published by one thread inside the synchronized block in galleryDao is fully
   * visible to threads that read it on the unlocked fast path.
   */
  private volatile RecordDao _galleryDao;

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so the statement and follow-up query below never
    // block the UI.
    super.assertNotMainThread();
    final oO0ooO.oOoOo0o.ooOO0.oOoo00oO _db = super.getOpenHelper().oOooO0();
    try {
      // The statement runs inside a transaction and is committed only if it returns normally.
      super.beginTransaction();
      _db.o0o0O0OO(StringDecoder.decode(new byte[]{},
          227));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      _db.query(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
          49)).close();
      // The extra statement runs only when oo0Oo0Oo reports false on this connection.
      if (!_db.oo0Oo0Oo()) {
        _db.o0o0O0OO(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
            19));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(StringDecoder.decode(new byte[]{},
        1)).close();
    if (!_db.oo0Oo0Oo()) {
      _db.o0o0O0OO(StringDecoder.decode(new byte[]{},
          172));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty with zero initial capacity, so the tracker is given no shadow tables and
    // no views, only the single table name passed as the last argument.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 68));
  }

  @Override
  public oO0ooO.oOoOo0o.ooOO0.o0o00o createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate constructor is the version value RoomOpenHelper works with.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void ooOO0(oO0ooO.oOoOo0o.ooOO0.oOoo00oO _db) {
        _db.o0o0O0OO(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
            18));
        _db.o0o0O0OO(StringDecoder.decode(new byte[]{},
            222));
        _db.o0o0O0OO(StringDecoder.decode(new byte[]{},
            81));
      }

      @Override
      public void oOoo00oO(oO0ooO.oOoOo0o.ooOO0.oOoo00oO _db) {
        _db.o0o0O0OO(StringDecoder.decode(new byte[]{},
            118));
        // Each registered callback is only checked for null here: a null entry throws
        // NullPointerException, and non-null entries are left untouched.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void o0o00o(oO0ooO.oOoOo0o.ooOO0.oOoo00oO _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oOoOo(oO0ooO.oOoOo0o.ooOO0.oOoo00oO _db) {
        // The connection is stored and the invalidation tracker initialised before any onOpen
        // callback runs, so callbacks see a database whose tracker already watches this
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void o0OoOoO(oO0ooO.oOoOo0o.ooOO0.oOoo00oO _db) {
        oO0ooO.oo0o0OOo.oOoOo0o.oOoo00oO.ooOO0(_db);
      }

      @Override
      public void o0oooOo0(oO0ooO.oOoOo0o.ooOO0.oOoo00oO _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult oo0oo0oo(oO0ooO.oOoOo0o.ooOO0.oOoo00oO _db) {
        // Capacity 5 matches the five columns put below.
        final HashMap<String, oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.ooOO0> _columnsgalleries = new HashMap<String, oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.ooOO0>(5);
        // This first column passes true and 1 where the other four pass false and 0.
        _columnsgalleries.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
            96), new oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.ooOO0(StringDecoder.decode(new byte[]{},
            174), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
            205), true, 1, null, 1));
        _columnsgalleries.put(StringDecoder.decode(new byte[]{},
            101), new oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.ooOO0(StringDecoder.decode(new byte[]{},
            26), StringDecoder.decode(new byte[]{},
            11), false, 0, null, 1));
        _columnsgalleries.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
            202), new oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.ooOO0(StringDecoder.decode(new byte[]{},
            229), StringDecoder.decode(new byte[]{},
            134), false, 0, null, 1));
        _columnsgalleries.put(StringDecoder.decode(new byte[]{},
            107), new oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.ooOO0(StringDecoder.decode(new byte[]{},
            243), StringDecoder.decode(new byte[]{},
            68), false, 0, null, 1));
        _columnsgalleries.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
            193), new oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.ooOO0(StringDecoder.decode(new byte[]{},
            158), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
            44), false, 0, null, 1));
        // Both sets are empty, so the expected description lists no foreign keys and no indices,
        // and an existing table that has any will fail the equality check.
        final HashSet<oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.oOoo00oO> _foreignKeysgalleries = new HashSet<oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.oOoo00oO>(0);
        final HashSet<oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.oOoOo_2> _indicesgalleries = new HashSet<oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.oOoOo_2>(0);
        final oO0ooO.oo0o0OOo.oOoOo0o.oOoOo _infogalleries = new oO0ooO.oo0o0OOo.oOoOo0o.oOoOo(StringDecoder.decode(new byte[]{},
            101), _columnsgalleries, _foreignKeysgalleries, _indicesgalleries);
        final oO0ooO.oo0o0OOo.oOoOo0o.oOoOo _existinggalleries = oO0ooO.oo0o0OOo.oOoOo0o.oOoOo.ooOO0(_db, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
            161));
        // On a mismatch the result is marked invalid and its message joins the expected
        // description with the one read from the database, for example expected five columns but
        // found four.
        if (! _infogalleries.equals(_existinggalleries)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{},
              167) + _infogalleries + StringDecoder.decode(new byte[]{},
              117) + _existinggalleries);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    },

    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
    108),

    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},
    1));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked only after the callback is built, but before the factory is called,
    // which would otherwise receive a configuration with no context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final oO0ooO.oOoOo0o.ooOO0.o0o00o.oOoo00oO _sqliteConfig = new oO0ooO.oOoOo0o.ooOO0.o0o00o.oOoo00oO(_context, _name, _openCallback, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public RecordDao galleryDao() {
    // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
    // check under the lock stops two racing threads from each creating a PageDao.
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new PageDao(this);
        }
        return _galleryDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao is mapped to an empty list, so it requires no type converters.
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
