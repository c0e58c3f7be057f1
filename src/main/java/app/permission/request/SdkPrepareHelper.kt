/*
 * Holds the shared state for finishing SDK preparation: a pending callback and a cancellable job.
 * getRetryDelay chooses a wait from the network state and a stored long value. completeInit is
 * called by the observers or by the delayed coroutine; unless bypassed, it requires a fetcher and
 * a current user. On success it stores a timestamp in MMKV, sends true to the pending callback,
 * then clears the callback and cancels the job. The single instance is reached through the lazy
 * initLazy, since the constructor is private.
 */
package app.permission.request

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.base.component.AppComponentHolder
import app.http.model.AppConfigManager
import base.framework.common.core.support.log.Logger
import app.download.Callback2
import app.image.config.RequestConfig
import app.store.KvStore
import kotlinx.coroutines.Job

@Suppress("NAME_SHADOWING")
class SdkPrepareHelper private constructor() {
    /**
     * Receives true from a successful completeInit and is then cleared, so a later call does not
     * fire it again.
     */
    var pendingCallback: Callback2<Boolean>? = null
    /**
     * Cancelled and cleared whenever completeInit succeeds.
     */
    var initJob: Job? = null

    // 无网络时返回 0，有网络时根据已存储的值返回 10 秒或 3 秒
    fun getRetryDelay(): Long {
        val context = AppComponentHolder.baseAppComponent.context
        var hasNetwork = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and above, a network counts only if it has cellular, Wi-Fi or Ethernet
            // transport; older versions use the deprecated connected flag.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                hasNetwork = nc != null && (
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                @Suppress("DEPRECATION")
                val active = cm.activeNetworkInfo
                hasNetwork = active != null && active.isConnected
            }
        } catch (e: Exception) {
            // An exception leaves hasNetwork false, which yields a zero delay.
            e.printStackTrace()
        }
        if (!hasNetwork) return 0L
        val lastUserId = KvStore.instance.mmkv.decodeLong(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 207), 0L
        )
        // Example: a stored value of 0, or a missing key read as the default 0, gives 10000 ms;
        // 1000 or more gives 3000 ms.
        return if (lastUserId < 1000L) 10L * 1000L else 3L * 1000L
    }

    @Suppress("NAME_SHADOWING")
    fun completeInit(reason: String, bypassCheck: Boolean = false): Boolean {
        val tag = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 171)
        val builder = StringBuilder()
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 139, builder, reason)
        Logger.log(
            tag,
            builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 151))
                .append(bypassCheck).toString()
        )
        // Bypassing skips both checks; a false return means nothing was stored and the callback is
        // still pending.
        if (!bypassCheck) {
            if (RequestConfig.instance.findFirstFetcher() == null) {
                Logger.log(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 235),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 209)
                )
                return false
            }
            if (AppConfigManager.instance.currentUser == null) {
                Logger.log(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 186),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 181)
                )
                return false
            }
        }
        Logger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 42),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 137)
        )
        KvStore.instance.mmkv.encode(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 69),
            System.currentTimeMillis()
        )
        // The callback fires before it is cleared; a null callback is skipped.
        pendingCallback?.accept(true)
        pendingCallback = null
        initJob?.cancel()
        initJob = null
        return true
    }


    companion object {
        val initLazy: Lazy<SdkPrepareHelper> = lazy { SdkPrepareHelper() }

        init {
            // decoded at class load, result unused
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 104)
        }
    }
}
