/*
 * Holds one shared map of registry handlers keyed by string, a LiveEvent whose latest Resource
 * supplies the current entry, and retry and timeout settings as plain mutable fields.
 */
package app.config

import ArrayHelpers.AdLogger
import app.collection.SimpleMap
import app.config.registry.RegistryEntry
import app.config.registry.RegistryHandler
import app.download.Resource
import app.lifecycle2.LiveEvent
import app.ui.animation3.settings.SettingsHolder

class Registry {

    companion object {

        private val lazyInstance = AdLogger.lazy {
        Registry()
    }

        @get:JvmName("sharedInstance")
        val instance: Registry
            get() = lazyInstance.value

        fun getInstance(): Registry = instance

    }

    val listeners = LiveEvent<Resource<RegistryEntry>?>()
    var initialized = false

    init {
        val liveEvent = SettingsHolder
            .get()
            .fontSize

    }

    /**
     * Returns the registry itself, so registrations can be chained.
     */
    fun register(type: String, handler: RegistryHandler) = apply {
        handlers.put(type, handler)
    }

    /**
     * Null when nothing has been posted yet or when the latest Resource has no data.
     */
    val current: RegistryEntry?
        get() = listeners.getValue()?.data

    var enabled = true
    /**
     * 180_000 ms is three minutes.
     */
    var timeoutMillis: Long = 180_000
    var retryCount = 1
    var maxRetries = 3
    var handlers: MutableMap<String, RegistryHandler> = SimpleMap()

    fun getHandler(instanceUrl: String): RegistryHandler? {
        return handlers[instanceUrl]
    }

}
