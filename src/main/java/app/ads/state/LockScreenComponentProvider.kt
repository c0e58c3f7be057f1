package app.ads.state

import base.framework.common.core.support.log.Logger

/** The lock-screen module's log. */
object LockScreenComponentProvider {
    private val log = Logger.tagged("LockScreen")

    @JvmStatic
    fun instance() = log

    /** [instance] under the name the unlock red-pack page logs through. */
    val lockScreenComponent
        get() = log
}
