/*
 * Routes queued sessions to loaders, one loader per placement name. enqueue marks a session
 * QUEUED, adds it to the shared queue and calls drain. drain polls sessions in order and checks
 * each with accept. An accepted session goes to the loader that loaderFor finds or creates, and
 * that loader's loadNext(false) is called. isDraining keeps a nested drain on the same thread from
 * starting a second loop.
 */
package ad.placement.loader

import app.net.session.Session
import app.ad.media.AdState
import app.util.queue.ItemQueue
import app.logging.log
import app.sdk.common.config.model.LogChannel
import app.image.config.RequestConfig
import app.security.checks.runtime.impl.ValueGuard
import app.security.strings.cipher.impl.StringCipher
import shared.core.text.codec.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class TaskDispatcher private constructor() {

    /**
     * Keyed by the parent request's name; an entry is created on first use in loaderFor and reused
     * for every later session with that name.
     */
    val loaders = ConcurrentHashMap<String, AdPlacementLoader>()
    val queue = ItemQueue<Session>()

    /**
     * drain holds the monitor, so other threads wait; a nested call on the same thread sees true
     * and returns, and the running loop still polls what it added.
     */
    var isDraining = AtomicBoolean(false)

    fun enqueue(session: Session) {
        session.setState(AdState.QUEUED)
        queue.items.add(session)
        drain()
    }

    // Hands each queued session to the loader of its placement, or marks it rejected.
    @Synchronized
    fun drain() {
        if (isDraining.get()) return
        isDraining.set(true)
        while (true) {
            val session = queue.items.poll() ?: break
            if (!accept(session)) {
                session.setState(AdState.REJECTED)
                continue
            }
            val loader = loaderFor(session)
            // A session whose request name is empty is dropped here and keeps its QUEUED state.
            if (loader == null) continue
            loader.adQueue.items.add(session)
            loader.loadNext(false)
        }
        isDraining.set(false)
    }

    fun loaderFor(session: Session): AdPlacementLoader? {
        val name = session.parent.name
        if (name.isEmpty()) return null
        val loader: AdPlacementLoader
        synchronized(this) {
            // The lock makes lookup and insertion one step, so two callers cannot create two
            // loaders for one name.
            loader = loaders[name] ?: AdPlacementLoader(name).also { loaders[name] = it }
        }
        return loader
    }

    // A session is accepted only if no configured filter rejects its request.
    fun accept(session: Session): Boolean {
        val loadRequest = session.parent
        for (filter in RequestConfig.instance.filters) {
            val reject: Boolean = filter.apply(loadRequest)
            if (ValueGuard.check(byteArrayOf(2), 96, reject)) {
                LogChannel.MAIN.log(
                    StringCipher.decode(byteArrayOf(), 114),
                    StringCipher.decode(byteArrayOf(), 151) + loadRequest + "]"
                )
            }
            // The first rejecting filter ends the check and later filters do not run; with no
            // filters configured the session is accepted.
            if (reject) return false
        }
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 56)
        }

        /**
         * Created lazily on first access; the private constructor leaves this as the only
         * instance.
         */
        val instance: TaskDispatcher by lazy { TaskDispatcher() }
    }
}
