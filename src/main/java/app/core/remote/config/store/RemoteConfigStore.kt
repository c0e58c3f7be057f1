package app.core.remote.config.store

/** The remote configuration as the SDK delivered it (JSON), or null while none has come. */
class RemoteConfigStore private constructor() {

    @Volatile
    var config: String? = null

    companion object {
        private val instanceLazy = lazy { RemoteConfigStore() }

        @JvmStatic
        fun getInstance(): RemoteConfigStore = instanceLazy.value
    }
}
