package app.ads.state

import base.framework.common.core.support.log.Logger

/** The lock-screen module's log. */
object LockScreenComponentProvider {
    /** The log, with the short form its callers use for a debug line (`"text".d()`). */
    class Component : Logger.LogEntry("LockScreen") {
        @JvmName("debugLine")
        fun String.d() = d(this)

        /** Logs an event of the animation page. */
        fun reportEvent(event: String?) = log(event)
    }

    private val log = Component()

    @JvmStatic
    fun instance() = log

    @JvmStatic
    fun getLockScreenComponent() = log

    @JvmStatic
    fun getInstance() = log

    /** The same log, under the name the popup-scene helpers and the unlock red-pack page read it. */
    val lockScreenComponent: Component
        @JvmName("lockScreenComponent") get() = log
}
