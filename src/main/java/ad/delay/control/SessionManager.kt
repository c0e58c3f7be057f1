/*
 * Holds shared session state: a running flag, the current coroutine job, a lazily built Gson and a
 * log prefix. shutdown logs, cancels the job if it is still active and clears the flag. logEvent
 * tags a page state's key with a scenario id and then reports a tracker event. The first use of
 * the object registers a marker with the force-show registry.
 */
package ad.delay.control

import app.ads.state.ForceShowListenerRegistry
import app.ads.state.LockScreenComponentProvider
import app.codec.StringCodec
import app.storage.scan.EventTracker
import app.ui.state.PageState
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import lib.codec.TextCodec

internal object SessionManager {

    @JvmField
    val prefix: String = StringCodec.decode(byteArrayOf(), 121)
    /**
     * The Gson instance is built on first access; by default, lazy synchronizes that creation.
     */
    val dispatcher by lazy(GsonFactory)
    @JvmField
    var activeJob: Job? = null

    @JvmField
    val running = AtomicBoolean(false)

    init {
        // Registers an anonymous marker object with the shared registry
        val token = object {}
        ForceShowListenerRegistry.listeners.addIfAbsent(token)
    }


    fun shutdown() {
        LockScreenComponentProvider.lockScreenComponent.info(prefix + TextCodec.decode(byteArrayOf(), 202))

        // activeJob is not reset to null here, so the finished job stays referenced.
        activeJob?.takeIf { it.isActive }?.cancel()

        running.set(false)
    }


    fun logEvent(state : PageState, scenarioId: Int, input: Boolean) {
        // The key grows with every call: "home" with scenarioId 3 becomes "home#3", and a second
        // call makes it "home#3#3".
        state.key = "${state.key}#$scenarioId"
        if (input) {
            TextCodec.decode(byteArrayOf(), 130)
        } else {
            StringCodec.decode(byteArrayOf(), 204)
        }
        EventTracker.trackEvent(
            state.name,
            mapOf(TextCodec.decode(byteArrayOf(), 255) to TextCodec.decode(byteArrayOf(), 240))
        )
    }

    private object GsonFactory : () -> Gson  {
        override fun invoke(): Gson {
            return Gson()
        }
    }
}
