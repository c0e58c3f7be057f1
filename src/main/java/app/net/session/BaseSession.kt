/*
 * Binds a session's request and owner to a CachedAdLoader and turns lifecycle events into
 * content-view states. attach stops the pending timer, copies the loader slot's format and unit id
 * into the request, and copies the request's extras onto the slot. A timeout builds a failure
 * reason and shows AdState.FAILED, while transition passes any state and reason straight to
 * createContentView. detach cancels the timer and closes the current connection.
 */
package app.net.session

import app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup
import app.ResourceIds.StringBuilderDecoder.LogUtil
import app.ad.mapping.SlotTypes
import app.ad.media.AdState
import app.ad.media.CachedAdLoader
import app.config.helper.Strings
import app.core.LogLevel
import app.logging.log
import app.net.request.Request2
import app.net.request.TypedName
import app.page.view.EventLogger

abstract class BaseSession(
    open val config: Request2, open val owner: TypedName
) : EventLogger(owner.name), Session {
    var connection: CachedAdLoader? = null
    override val parent: TypedName get() = owner

    override fun onTimeout() {
        super.onTimeout()
        // This reason is built before logging so the same text goes to createContentView as the
        // failure reason.
        val reason = Strings.lookup(byteArrayOf(), 238)
        log(
            LogLevel.DEBUG, tag,
            LogUtil.finishDecoded(
                byteArrayOf(), 81,
                StringBuilder().append(Strings.lookup(byteArrayOf(), 31)).append(timeoutDuration())
            )
        )
        createContentView(AdState.FAILED, reason)
    }

    override fun attach(loader: CachedAdLoader?) {
        log(
            LogLevel.DEBUG, Strings.lookup(byteArrayOf(), 125),
            Strings.lookup(byteArrayOf(), 233) + loader?.slotId
        )
        // Stored even when null, so attach(null) clears the connection but leaves the timer
        // running.
        connection = loader
        if (loader != null) {
            cancelTimer()
            val slot = loader.slot
            val request = config
            // A loader without a slot leaves the request unchanged.
            if (slot != null) {
                // Copy the slot's format, unit and extras into the request
                request.format = SlotTypes.toFormat(slot.adType())
                request.unitId = slot.unitId()
                val extras = request.extras
                if (extras != null) {
                    // Extras flow from the request to the slot, the opposite direction to format
                    // and unit id.
                    for ((key, value) in extras) {
                        slot.putExtra(key, value)
                    }
                }
            }
        }
    }

    open fun detach() {
        cancelTimer()
        // The field keeps its reference after close, so connection stays non-null after detach.
        connection?.close()
    }

    override fun transition(state: AdState, reason: String) {
        createContentView(state, reason)
    }
}
