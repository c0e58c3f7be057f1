/*
 * Keeps one shared handle to MMKV's default store, created lazily when instance is first read.
 */
package app.camera.prefs

import com.tencent.mmkv.MMKV

/** The magic camera's stored values. */
class AppPreferences private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: AppPreferences by lazy { AppPreferences() }
    }
}
