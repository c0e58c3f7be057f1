/*
 * Adds an event filter to the shared dispatcher during synchronous startup at priority 10, unless
 * the startup checks ask to skip; the other lifecycle callbacks do nothing. For each event, the
 * filter reads the global report state and consults the remote config values only when reporting
 * is on and a report exists. It then logs the resulting Boolean with the event name and report
 * presence, and returns it.
 */
package app.startup5

import android.app.Application
import android.content.Context

import core.data.settings.state.ReportState
import core.data.settings.state.config.RemoteConfig
import core.events.bus.dispatch.impl.EventDispatcher
import core.events.bus.dispatch.impl.model.event.Event
import core.events.bus.function.AdCache
import core.platform.app.startup.api.component.lifecycle.Initializer
import core.platform.app.startup.util.checks.StartupChecks
import core.platform.app.startup.util.log.Logger
import core.security.text.codec.strings.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class StartupInitializer : Initializer {

    override fun priority(): Int = 10

    override fun isAsync(): Boolean = false

    override fun attach(application: Application, context: Context) {
    }

    override fun initialize(application: Application) {
        val s0 = StartupChecks.currentState()
        // The state is read once here; when it says to skip, FlagEvaluator is never added to the
        // chain for this run.
        if (StartupChecks.shouldSkip(s0)) return

        EventDispatcher.instance.filterChain().addFilter(FlagEvaluator)
    }

    override fun postInit(application: Application) {
    }

    override fun onFinish(application: Application) {
    }

    override fun onTrim(application: Application, level: Int) {
    }

    // True only when reporting is enabled, a report is present and the configured value is zero.
    object FlagEvaluator : AdCache {
        override fun apply(input: Any): Any {
            // The cast is unchecked, so an input that is not an Event throws ClassCastException.
            val event = input as Event
            val reportState = ReportState.instance
            val isEnabled = ReportState.enabled
            var shouldGate = true

            if (isEnabled && reportState.hasReport()) {
                val config = RemoteConfig.instance
                val configKey = StringDecoder.decode(byteArrayOf(), 241)
                val values = config.getValues()
                // A null map, a missing or empty entry, or unparsable text such as "abc" all fall
                // back to 0, which keeps the gate; "5" or "-1" parse to nonzero values and clear
                // it.
                val configValue = if (values != null) {
                    val raw = values[configKey]
                    if (raw != null && raw.isNotEmpty()) {
                        try {
                            raw.toInt()
                        } catch (e: Exception) {
                            0
                        }
                    } else {
                        0
                    }
                } else {
                    0
                }
                if (configValue != 0) {
                    shouldGate = false
                }
            } else {
                shouldGate = false
            }

            // hasReport is queried again for the log, separately from the check above.
            Logger.log(ooOO0.oOooO0(byteArrayOf(), 3) + shouldGate
                    + ooOO0.oOooO0(byteArrayOf(), 187) + event.name
                    + ooOO0.oOooO0(byteArrayOf(), 113)
                    + ReportState.instance.hasReport())

            return shouldGate
        }
    }
}
