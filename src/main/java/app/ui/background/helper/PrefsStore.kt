/*
 * Process-wide holder for the default MMKV instance, created lazily on first access to store.
 */
package app.ui.background.helper

import com.tencent.mmkv.MMKV

/**
 * 存储工具类（基于 MMKV）
 */
class PrefsStore private constructor() {

    /**
     * MMKV must be initialized before this runs, or defaultMMKV throws.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val store by lazy { PrefsStore() }
    }
}
