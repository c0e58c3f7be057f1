package app.sdk.core

/** The SDK's log settings: whether its log is also written to the console. */
class SdkLogConfig private constructor() {

    @Volatile
    var consoleLogOpen = false

    companion object {
        private val instance = SdkLogConfig()

        @JvmStatic
        fun getInstance(): SdkLogConfig = instance
    }
}
