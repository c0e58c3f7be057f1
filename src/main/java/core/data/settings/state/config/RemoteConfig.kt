package core.data.settings.state.config

/** The remote configuration's key-value pairs, null until a configuration is loaded. */
class RemoteConfig private constructor() {
    @Volatile
    private var values: Map<String, String>? = null

    fun getValues(): Map<String, String>? = values

    companion object {
        @JvmStatic
        val instance = RemoteConfig()
    }
}
