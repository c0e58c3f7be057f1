package base.ad.sdk.loader.debug.log

/** Whether the ad log is open. */
class AdLogConfig private constructor() {
    var adLogOpen = false

    companion object {
        private val INSTANCE = AdLogConfig()

        @JvmStatic
        fun getInstance(): AdLogConfig = INSTANCE
    }
}
