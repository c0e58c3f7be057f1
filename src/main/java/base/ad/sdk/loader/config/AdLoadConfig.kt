package base.ad.sdk.loader.config

/** Ad-loading settings: log switches, the supported ad types and numeric options by key. */
class AdLoadConfig private constructor() {
    var enableDebugLog = false
    var enableReleaseLog = false
    val supportATypes: MutableSet<String> = LinkedHashSet()
    private val longs = HashMap<String, Long>()

    fun putLong(key: String, value: Long) {
        longs[key] = value
    }

    companion object {
        private val INSTANCE = AdLoadConfig()

        @JvmStatic
        fun getInstance(): AdLoadConfig = INSTANCE
    }
}
