package events.bus.core

/** The app's event bus under the name the recycle bin's delete answer uses. */
typealias EventHub = org.greenrobot.eventbus.EventBus
