/*
 * Keeps a shared pool of deeplink items that is rebuilt whenever the app config state publishes a
 * new value. The init observer reads the bid config items and logs their count. It posts a
 * PoolRebuild to AppLogger only when that list is non-empty. Each rebuild runs on the IO
 * dispatcher under one mutex and clears the pool. It then re-adds each item whose remotely stored
 * time allows it.
 */
package app.deeplink

import app.base.log.Logger
import app.base.store.RemoteStore
import app.common.request.await
import app.common.task.AppLogger
import app.config.model.AppConfig
import app.config.model.section.BidConfig
import app.config.model.section.DeeplinkItem
import app.http.model.AppConfigManager
import app.support.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

object DeeplinkManager {
    /**
     * Every write goes through synchronized(pool), because rebuild coroutines run on IO threads.
     */
    private val pool: LinkedList<DeeplinkItem> = LinkedList()

    // One lock for every rebuild, so two rebuilds never fill the shared pool at once
    private val mutex = Mutex()

    // Chain-XOR encoded: each byte is restored from the one before it, the first with a fixed key
    private val logTag: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (22 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    private val lookupName: String = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 103)

    /**
     * Always true, so doIt always filters by stored time instead of copying the items straight in.
     */
    private val enabled = true

    init {
        // observeForever registers without a lifecycle owner, so this listener stays for as long
        // as the object lives.
        AppConfigManager.getInstance().appVersionsState.observeForever { config ->
            if (config == null) {
                // A null update or null data ends the callback and leaves the pool untouched.
                return@observeForever
            }
            val cfg = config.data as AppConfig? ?: return@observeForever

            val bidConfig: BidConfig? = cfg.bidConfig

            val items = bidConfig?.items

            val logger = getLogger()
            val prefix = run {
                val bytes = byteArrayOf()
                for (i in 21 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (13 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            }
            // The count reads 0 when either the bid config or its item list is null.
            logger.info("$prefix${StringDecoder.decode(byteArrayOf(), 157)}${items?.size ?: 0}]")

            // An empty or missing list posts nothing, so the pool keeps its previous contents.
            if (!items.isNullOrEmpty()) {
                AppLogger.post(PoolRebuild(items))
            }
        }
    }

    class PoolRebuild(private val items: List<DeeplinkItem>) : Runnable {

        override fun run() {
            // run returns at once; GlobalScope lets the rebuild outlive whatever posted it.
            GlobalScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    doIt()
                }
            }
        }


        /**
         * Items are checked in order, and each stored-time lookup is awaited before the next item
         * starts.
         */
        suspend fun doIt() {
            if (!enabled) {
                synchronized(pool) {
                    pool.apply {
                        clear()
                        addAll(items)
                    }
                }
                return
            }
            synchronized(pool) {
                pool.clear()
            }
            items.forEach { it: DeeplinkItem ->
                val now = AppConfigManager.getInstance().clock().now()
                // The key joins lookupName with the item's dpId; a missing value reads as 0, which
                // the check below treats as unset.
                val storedTime: Long = RemoteStore.client.getLong(RemoteStore.buildKey(lookupName, it.dpId), 0L).await()
                // Pool the item unless it has a stored time (>= 1000) that is not before now
                if (now > storedTime || storedTime < 1000L) {
                    // For example, with now = 5000 a stored 4000 or 500 pools the item, while a
                    // stored 6000 skips it and logs a warning.
                    synchronized(pool) {
                        pool.add(it)
                    }
                } else {
                    val logger = getLogger()
                    val prefix = run {
                        val bytes = byteArrayOf()
                        for (i in 36 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (120 xor bytes[0].toInt()).toByte()
                        String(bytes, Charsets.UTF_8)
                    }
                    logger.warn("$prefix${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 241)}${it.dpId}]")
                }
            }
        }
    }

    fun getLogger(): Logger.Channel = Logger.getInstance(logTag)
}
