// Stand-in for the ad SDK's preference store (SDK not served): values kept in memory.
package app.adsdk.open.util.storage

object SdkPrefs {

    private val values = java.util.concurrent.ConcurrentHashMap<String, String>()

    @JvmStatic
    fun putString(key: String, value: String) {
        values[key] = value
    }
}
