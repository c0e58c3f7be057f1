/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv): its native library loads on Android only, so this
 * keeps the same key-value API on SharedPreferences.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private static String rootDir;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    // SharedPreferences and its Editor, which the real MMKV implements
    public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    /**
     * Nothing is stored until the caller calls apply or commit on the returned editor, whereas the
     * real MMKV writes at once and returns itself.
     */
    public SharedPreferences.Editor putBoolean(String key, boolean value) { return prefs.edit().putBoolean(key, value); }

    public boolean containsKey(String key) { return prefs.contains(key); }

    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }

    public void clearAll() { prefs.edit().clear().commit(); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) { return prefs.getFloat(key, defaultValue); }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }

    /**
     * Unlike the real initialize, nothing is created under the returned directory; the values go
     * to SharedPreferences files of the recorded context.
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        MMKV.context = app != null ? app : context;
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static String getRootDir() { return rootDir; }

    public static MMKV defaultMMKV() {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) {
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(context.getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE));
    }
}
