/*
 * Hands out one lazily created MineStore that wraps the default MMKV instance.
 */
package app.mine.storage

import com.tencent.mmkv.MMKV

class MineStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()
    companion object {
        val instance by lazy { MineStore() }
    }
}
