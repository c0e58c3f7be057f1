package app.sdk.core.remote.config

import app.config.model.ParamStore

/** The remote configuration: the parameters of the app configuration last fetched from the server. */
class RemoteConfigManager private constructor() {

    class RemoteConfig(val items: Map<String, String>)

    fun currentConfig(): RemoteConfig? = ParamStore.cachedParams()?.let { RemoteConfig(it) }

    companion object {
        private val instance = RemoteConfigManager()

        @JvmStatic
        fun getInstance(): RemoteConfigManager = instance
    }
}
