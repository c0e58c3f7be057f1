package ad.placement.loader

import app.ad.media.AdState
import app.ad.media.CachedAdLoader
import app.net.session.Session
import app.net.session.SessionImpl
import app.page.view.TimedLogger
import app.page.view.TimeoutCallback

/** The placement loader's names for what sessions, cached ads and listeners hold. */
fun Session.setState(state: AdState) = transition(state)

fun Session.updateStatus(state: AdState) = transition(state)

/** How many ads the session asks for. */
val Session.batches: Int get() = status

/** The cache key of a session: its placement. */
val SessionImpl.entryKey get() = owner

val CachedAdLoader.id get() = slotId

val TimedLogger.isClosed: Boolean get() = isClosed()

/** Ends the load listener (as the SDK does when its load ends). */
fun TimeoutCallback.complete() = finish()
