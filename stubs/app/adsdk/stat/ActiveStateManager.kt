// Stand-in for the ad SDK's activity-state reporter (SDK not served): keeps the last flag, reports nothing.
package app.adsdk.stat

class ActiveStateManager private constructor() {

    @Volatile
    var activeFlag = 0
        private set

    fun setActiveFlag(flag: Int) {
        activeFlag = flag
    }

    companion object {
        private val instanceLazy = lazy { ActiveStateManager() }

        @JvmStatic
        fun getInstance(): ActiveStateManager = instanceLazy.value
    }
}
