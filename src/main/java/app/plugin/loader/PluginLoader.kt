package app.plugin.loader

/**
 * The loader of the app's plugin. No plugin ships with these sources and none is fetched: nothing is loaded.
 */
class PluginLoader private constructor() {

    class Plugin(private val name: String?, val version: String?) {
        fun name(): String? = name
    }

    private var plugin: Plugin? = null

    fun isLoaded(): Boolean = plugin != null

    fun currentPlugin(): Plugin? = plugin

    companion object {
        @JvmStatic
        val instance = PluginLoader()
    }
}
