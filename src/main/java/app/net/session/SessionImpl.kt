/*
 * Runs one session through the shared TaskDispatcher and reports each resulting state to a
 * listener. start arms the timer from config.timestamp, enters LOADING, then queues the session
 * and drains the dispatcher. onStateChanged forwards every state except NONE and INITIAL
 * unchanged. For those two it first makes sure a loader is attached, taking the owner's AdCache
 * entry if none is, and then reports NONE on success or FAILED otherwise. detach reverses the
 * queue registration and releases the attached slot.
 */
package app.net.session

import AdManager.AppContextHolder
import AdManager.LogListener
import app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup
import app.ResourceIds.StringBuilderDecoder.LogUtil
import app.ad.media.AdState
import app.ad.media.CachedAdLoader
import app.ads.cache.AdCache
import app.config.helper.Strings
import app.core.LogLevel
import app.download.BiAction
import app.logging.log
import app.net.request.Request2
import app.net.request.TypedName
import ad.placement.loader.TaskDispatcher

class SessionImpl(
    override val config: Request2,
    override val owner: TypedName,
    val listener: BiAction<AdState, String>
) : BaseSession(config, owner) {
    val label: String = LogUtil.appendAndClose(
        StringBuilder().append(Strings.lookup(byteArrayOf(), 42)), owner.name, ']'
    )
    override val status: Int get() = config.count
    override val windowSize: Int get() = config.flags

    override fun start() {
        startTimer(config.timestamp)
        val dispatcher = TaskDispatcher.get()
        // LOADING is set before the session joins the queue, so the state is already in place when
        // drain runs.
        transition(AdState.LOADING)
        dispatcher.queue.loaders.add(this)
        dispatcher.drain()
    }

    override fun onStateChanged(state: AdState, reason: String) {
        val level = LogLevel.DEBUG
        log(
            level, label,
            LogUtil.appendDecoded(
                byteArrayOf(), 213,
                StringBuilder().append(ByteStringLookup.decode(byteArrayOf(), 150)).append(state),
                reason
            )
        )
        val none = AdState.NONE
        // States such as LOADING or FAILED reach the listener with their own reason and skip the
        // loader check.
        if (state != none && state != AdState.INITIAL) {
            listener.accept(state, reason)
            return
        }
        var msg = ""
        val ok: Boolean
        if (connection == null) {
            // No loader attached yet: fall back to a cached one for this owner
            val cached = AdCache.get().loadEntry(owner)
            if (cached == null) {
                // A failure message is written only for NONE, so INITIAL with no cached entry
                // reports FAILED with an empty message.
                if (state != AdState.INITIAL) {
                    msg = LogUtil.finishDecoded(
                        byteArrayOf(), 78,
                        StringBuilder().append(Strings.lookup(byteArrayOf(), 96)).append(owner.name)
                    )
                }
                ok = false
            } else {
                // Calling super.attach skips this class's override, so the slot state is set on
                // the next line; slot!! throws if the cached entry has no slot.
                super.attach(cached)
                cached.slot!!.setState(1)
                ok = true
            }
        } else {
            // An already-attached loader counts as success without consulting the cache.
            ok = true
        }
        log(
            level, label,
            LogUtil.appendDecodedSuffix(
                byteArrayOf(), 15,
                StringBuilder().append(ByteStringLookup.decode(byteArrayOf(), 16)).append(ok),
                msg
            )
        )
        if (ok) listener.accept(none, msg) else listener.accept(AdState.FAILED, msg)
    }

    override fun detach() {
        super.detach()
        cancelTimer()
        val dispatcher = TaskDispatcher.get()
        dispatcher.queue.loaders.remove(this)
        // Also removes the session from the placement of whichever dispatcher loader is serving
        // it, if there is one.
        dispatcher.loaderFor(this)?.let { it.adQueue.placement.remove(this) }
        // With no connection there is no slot to release, so it returns here.
        val loader = connection ?: return
        LogListener.instance()
        loader.slot?.let { AppContextHolder.getInstance().release(it) }
    }

    override fun attach(loader: CachedAdLoader?) {
        super.attach(loader)
        // Marks the slot with state 1 after attaching; slot!! throws if a non-null loader has no
        // slot.
        if (loader != null) loader.slot!!.setState(1)
    }
}
