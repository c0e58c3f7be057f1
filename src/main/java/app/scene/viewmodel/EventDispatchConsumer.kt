/*
 * Reacts to ad state updates for one owner view model. Each AppInfo it receives is logged with the
 * tag, and then its ordinal picks an action: change the cache entry under the owner's current info
 * key, send an analytics report, or pass true to the wrapped callback. A null state is only
 * logged.
 */
package app.scene.viewmodel

import app.core.common.ad.api.model.state.AppInfo
import app.download.Callback2
import app.store.mmkv.CacheHelper
import app.util.DebugLog
import app.guard.calls.internal.impl.HiddenCalls
import app.cache3.AnalyticsHub
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class EventDispatchConsumer<T>(
    private val owner: CoolDownViewModel,
    private val tag: String,
    private val callback: Callback2<Boolean>
) : Callback2<Any?> {
    override fun accept(value: Any?) {
        // The nullable cast lets null through to the log and past the branch, but any non-AppInfo
        // value throws here.
        val state = value as AppInfo?
        val logTag = ooOO0.oOooO0(byteArrayOf(), 102)
        // Chained XOR decoding: each byte is undone with its predecessor, the first one with a fixed key
        val prefix = byteArrayOf()
        // Walking from the end toward the start means each byte is combined with a predecessor
        // that has not yet been changed.
        for (index in 5 downTo 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
        }
        prefix[0] = (prefix[0].toInt() xor 167).toByte()
        DebugLog.logInfo(
            logTag,
            String(prefix, Charsets.UTF_8) + ooOO0.oOooO0(byteArrayOf(), 7) + tag +
                ooOO0.oOooO0(byteArrayOf(), 214) + state
        )
        if (state != null) {
            // States are matched by their enum ordinal
            when (state.ordinal) {
                // Ordinals 3 and 4 mark or delete the owner's cache key and do not notify the
                // callback.
                3 -> {
                    CacheHelper.markKey(owner.state().info().key)
                }
                4 -> {
                    CacheHelper.deleteValue(owner.state().info().key)
                }
                6 -> {
                    // Ordinal 6 builds a parameter map from the key, adds the key to it under
                    // another entry, passes the map and AnalyticsHub to a hidden call, then
                    // reports true.
                    val key = owner.state().info().key
                    val params = HiddenCalls.invokeForMap(byteArrayOf(), 210, key)
                    params.put(ooOO0.oOooO0(byteArrayOf(), 139), key)
                    HiddenCalls.invokeWithMap(byteArrayOf(), 228, AnalyticsHub, params)
                    callback.accept(true)
                }
                // Ordinal 7 only reports true; any ordinal not listed here does nothing.
                7 -> {
                    callback.accept(true)
                }
            }
        }
    }
}
