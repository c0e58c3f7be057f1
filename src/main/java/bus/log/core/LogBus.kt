package bus.log.core

import org.greenrobot.eventbus.EventBus

/** The app's event bus under the name its posters ask for it by: the default EventBus. */
object LogBus {
    fun client(): EventBus = EventBus.getDefault()
}
