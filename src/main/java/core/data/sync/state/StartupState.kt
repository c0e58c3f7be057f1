package core.data.sync.state

import java.util.concurrent.atomic.AtomicBoolean

object StartupState {
    /** Set once the monitor has been initialised. */
    @JvmField
    val initialized = AtomicBoolean(false)
}
