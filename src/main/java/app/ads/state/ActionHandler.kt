/*
 * Reacts to tagged events passed in through Callback2 by updating the owning ForceShowActivity.
 * Every event is logged first. Ordinals 6, 4 and 3 also record a tracking event labelled with the
 * owner's config name, or a fixed label if there is none. Ordinals 6 and 7 then finish the
 * activity, 4 clears its enabled flag, 3 cancels its job, and any other ordinal is only logged.
 */
package app.ads.state

import app.crash.report.Logger
import app.download.Callback2
import app.storage.scan.EventTracker
import ui.model.TaggedValue
import lock.show.ForceShowActivity

class ActionHandler<T>(
    @JvmField val owner: ForceShowActivity
) : Callback2<Any?> {
    override fun accept(target: Any?) {
        // The cast expects every delivered value to be a TaggedValue; any other value throws
        // ClassCastException before anything is logged.
        val event = target as TaggedValue<*>
        Logger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 179),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 7) + event
        )
        // the branches are chosen by the position of the event kind
        when (event.kind.ordinal) {
            6 -> {
                // Sets loaded before tracking and finishing, so the flag is already true when
                // finish is called.
                owner.loaded = true
                // Uses the fixed fallback label when config is null or its name is null.
                val label = owner.config?.name
                    ?: oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 93)
                val key = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 149)
                val value = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 206)
                EventTracker.trackEvent(label, mapOf(key to value))
                owner.finish()
            }
            7 -> {
                owner.finish()
            }
            4 -> {
                val label = owner.config?.name
                    ?: o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 187)
                val key = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 99)
                val value = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 96)
                EventTracker.trackEvent(label, mapOf(key to value))
                // Turns off the owner's enabled flag and leaves the activity open.
                owner.enabled.set(false)
            }
            3 -> {
                val label = owner.config?.name
                    ?: o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 169)
                val key = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 26)
                val value = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 83)
                EventTracker.trackEvent(label, mapOf(key to value))
                // Clearing the reference after cancelling leaves job null for later readers; if
                // job is already null, both steps do nothing.
                owner.job?.cancel()
                owner.job = null
            }
        }
    }
}
