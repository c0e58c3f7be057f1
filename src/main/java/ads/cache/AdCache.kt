package ads.cache

/**
 * The ad placements asked for ahead of being shown, in the order they were asked for.
 */
class AdCache private constructor() {

    private val preloaded = LinkedHashSet<String>()

    fun preload(adId: String) {
        synchronized(preloaded) {
            preloaded.add(adId)
        }
    }

    companion object {
        private val instanceLazy = lazy { AdCache() }

        @JvmStatic
        fun getInstance(): AdCache = instanceLazy.value
    }
}
