/*
 * Starts a one-time background fill of entries for the current placement, and offers two suspend
 * helpers that read a request value and render config names. refresh checks the shared flag, the
 * placement state from RequestConfig and the ActivityTracker activity before it launches anything.
 * The launched job waits, gathers names from AdCache for indices 0 to 2, keeps the uncached ones
 * and submits each to EntryCollector as a PendingEntry. The refreshing flag is the only state the
 * object holds, and every caller shares it.
 */
package app.config.helper

import java.util.concurrent.atomic.AtomicBoolean

import app.config.helper.EntryCollector
import app.ads.cache.AdCache
import app.ad.slot.PendingEntry
import app.ad.slot.ActivityTracker
import app.net.logging.info
import app.net.logging.warn
import app.adapt.Messenger
import app.image.config.RequestConfig
import app.net.request.Request2
import app.net.request.model.placement.EntryRequest
import app.net.request.TypedName
import app.image.config.ConfigNameHolder
import app.remote.config.source.ListDefaults
import app.strings.codec.StringCodec
import app.strings.format.LogUtil
import guard.text.decode.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppInfo {

    // 置位后不再复位：每个进程只启动一次刷新
    @JvmField
    var refreshing = AtomicBoolean(false)

    init {
        StringDecoder.decode(byteArrayOf(), 63)
    }

    suspend fun readRequest(
        context: ListDefaults,
    ): Any? {
        // An absent key yields the empty default, so Request2 is still built and returned, never
        // null.
        val ooOO0 = context.getString(StringDecoder.decode(byteArrayOf(), 241), "")
        Messenger.info(
            StringDecoder.decode(byteArrayOf(), 130),
            StringCodec.decode(byteArrayOf(), 242) + ooOO0,
        )
        return Request2(ooOO0)
    }

    suspend fun resolveNames(
        holder: ConfigNameHolder,
    ): Any? {
        val names = holder.names
        // A null or empty name collection is treated as an error rather than producing an empty
        // string.
        if (names == null || names.isEmpty()) {
            throw NullPointerException(StringCodec.decode(byteArrayOf(), 214))
        }
        // The string is built on Dispatchers.Default, so callers on the main thread are not
        // blocked.
        return withContext(Dispatchers.Default) {
            names.toString()
        }
    }

    /**
     * 启动一次 Request 配置的补充加载。
     *
     * @return 启动的任务；已启动、配置未就绪或不活跃时返回 null。
     */
    fun refresh(): Job? {
        if (refreshing.get()) return null

        // A missing state and a failed state both fall to the else branch, where the logged
        // isSuccess value is null for a missing state.
        val ooOO0 = RequestConfig.getInstance().placementState.current()
        if (ooOO0 != null && ooOO0.isSuccess()) {
            val active = ActivityTracker.instance.active.get()
            if (!active) {
                Messenger.warn(
                    StringCodec.decode(byteArrayOf(), 214),
                    LogUtil.appendDecoded(
                        byteArrayOf(),
                        170,
                        StringBuilder().append(StringCodec.decode(byteArrayOf(), 119)).append(active)
                    )
                )
                // The flag stays unset on this path, so a later call can retry once the tracker
                // reports active.
                return null
            }

            // The flag is set before launching, so calls made during the 5 s delay already return
            // null.
            refreshing.set(true)
            val task: suspend () -> Unit? = {
                delay(5000L)

                val cache = AdCache.getInstance()

                val diff = if (!RequestConfig.getInstance().isAvailable) {
                    Messenger.info(
                        StringCodec.decode(byteArrayOf(), 128),
                        StringCodec.decode(byteArrayOf(), 157)
                    )
                    null
                } else {
                    val placement = RequestConfig.getInstance().currentPlacement()
                    if (placement == null) {
                        Messenger.info(
                            StringDecoder.decode(byteArrayOf(), 220),
                            StringCodec.decode(byteArrayOf(), 14)
                        )
                        null
                    } else {
                        // The LinkedHashSet merges the three lookups, dropping duplicates but
                        // keeping first-seen order: [a,b] from 0 and [b,c] from 1 give [a,b,c].
                        val typedNames = LinkedHashSet<TypedName>()
                        cache.namesFor(placement, 0)?.let { typedNames.addAll(it) }
                        cache.namesFor(placement, 1)?.let { typedNames.addAll(it) }
                        cache.namesFor(placement, 2)?.let { typedNames.addAll(it) }

                        // When every name is already cached, diff is an empty list, which is
                        // logged as size 0, unlike null when no names were found.
                        if (typedNames.isNotEmpty()) {
                            // 只补充尚未缓存的条目
                            typedNames.filter { !cache.isCached(it) }
                                .map { PendingEntry(EntryRequest(it.id), it, null) }
                        } else {
                            null
                        }
                    }
                }

                Messenger.info(
                    StringCodec.decode(byteArrayOf(), 205),
                    StringCodec.decode(byteArrayOf(), 21) + diff?.size + ']'
                )

                diff?.forEach { EntryCollector.getInstance().submit(it) }
            }
            // The job runs on Dispatchers.IO and is not tied to any caller's lifecycle.
            return GlobalScope.launch(Dispatchers.IO) { task() }
        } else {
            Messenger.warn(
                StringCodec.decode(byteArrayOf(), 119),
                LogUtil.appendDecoded(
                    byteArrayOf(),
                    133,
                    StringBuilder().append(StringCodec.decode(byteArrayOf(), 93)).append(ooOO0?.isSuccess())
                )
            )
            return null
        }
    }
}
