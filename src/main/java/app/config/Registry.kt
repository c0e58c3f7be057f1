package app.config

import ad.common.util.log.base.ArrayHelpers.AdLogger
import androidx.collection.ArrayMap as SimpleMap
import app.session.model.AppConfig as RegistryEntry
import app.session.model.SessionListener as RegistryHandler
import app.download.Resource
import app.lifecycle2.LiveEvent
import lib.ui.animation3.font.SettingsHolder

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

    fun register(type: String, handler: RegistryHandler) = apply {
        handlers.put(type, handler)
    }

    val current: RegistryEntry?
        get() = listeners.getValue()?.data

    var enabled = true
    var timeoutMillis: Long = 180_000
    var retryCount = 1
    var maxRetries = 3
    var handlers: MutableMap<String, RegistryHandler> = SimpleMap()

    fun getHandler(instanceUrl: String): RegistryHandler? {
        return handlers[instanceUrl]
    }

}
