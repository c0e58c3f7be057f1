/*
 * Wraps two private SharedPreferences files, each opened lazily from the app component's context
 * on first use. The plain getters and setters work on the first file, while dao() and the Now
 * methods go through KvDao on the second, so a key written one way is not seen the other way. Each
 * put method returns the value it was given.
 */
package app.kv

import android.content.Context
import android.content.SharedPreferences
import app.base.component.AppComponentHolder

internal object KvStore {

    private val sharedPreferences: SharedPreferences by lazy {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        context.getSharedPreferences("kv-sp-lite", Context.MODE_PRIVATE)
    }

    fun getPrefs(): SharedPreferences {
        return sharedPreferences
    }

    fun getString(key: String): String {
        // A missing key and a stored null both come back as an empty string.
        return getPrefs().getString(key, "") ?: ""
    }

    fun putString(key: String, value: String): String {
        val editor = getPrefs().edit()
        editor.putString(key, value)
        // apply queues the disk write and returns at once, so the value is returned before it is
        // persisted.
        editor.apply()
        return value
    }

    fun putInt(key: String, value: Int): Int {
        val editor = getPrefs().edit()
        editor.putInt(key, value)
        editor.apply()
        return value
    }

    fun getLong(key: String, value: Long): Long {
        return getPrefs().getLong(key, value)
    }

    fun putLong(key: String, value: Long): Long {
        val editor = getPrefs().edit()
        editor.putLong(key, value)
        editor.apply()
        return value
    }

    // Booleans are stored as ints (1 / 0).
    fun getBoolean(key: String, value: Boolean): Boolean {
        // Any nonzero int reads as true, so a key stored as 5 through putInt also reads as true;
        // the default is turned into 1 or 0 only for a missing key.
        return getPrefs().getInt(key, if (value) 1 else 0) != 0
    }

    fun putBoolean(key: String, value: Boolean): Boolean {
        val editor = getPrefs().edit()
        editor.putInt(key, if (value) 1 else 0)
        editor.apply()
        return value
    }

    private val dao: KvDao by lazy {
        KvDao(AppComponentHolder.baseAppComponent.context().getSharedPreferences("kv-entity", Context.MODE_PRIVATE))
    }

    /** The entries written with their times (see [KvDao]). */
    fun dao(): KvDao = dao

    /** The int entry under [key], read at once. */
    fun getIntNow(key: String, value: Int): Int = dao.getInt(key, value).blockingGet()

    /** Writes the int entry under [key] at once. */
    fun putIntNow(key: String, value: Int): Int {
        // Blocks the calling thread until KvDao's write completes.
        dao.putInt(key, value).blockingAwait()
        return value
    }

    /**
     * Removes the key only from the first file, leaving entries kept through dao() untouched, and
     * returns true even when the key was absent.
     */
    fun delete(key: String): Boolean {
        val editor = getPrefs().edit()
        editor.remove(key)
        editor.apply()
        return true
    }
}
