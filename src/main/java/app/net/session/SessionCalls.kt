package app.net.session

import ad.placement.loader.TaskDispatcher
import app.ad.media.AdState
import app.ad.media.CachedAdLoader
import app.ads.cache.AdCache
import app.util.queue.ItemQueue

/** The sessions' names for what the dispatcher, the cache and the loggers hold. */
fun TaskDispatcher.Companion.get(): TaskDispatcher = instance

fun AdCache.Companion.get(): AdCache = getInstance()

/** The queued sessions (of the dispatcher or of a placement). */
val <T> ItemQueue<T>.loaders get() = items

val <T> ItemQueue<T>.placement get() = items

/** Moves the session to [state] (on the main thread). */
fun BaseSession.createContentView(state: AdState, reason: String) = runOnMain(state, reason)

/** The session's timeout, as its request gives it. */
fun BaseSession.timeoutDuration(): Long = config.timestamp

/** Lets go of the ad view built for the session. */
fun CachedAdLoader.close() {
    viewRef = null
    softAd = null
}
