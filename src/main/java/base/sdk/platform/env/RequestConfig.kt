package base.sdk.platform.env

/** Whether the primary request environment is enabled (else the fallback one is used). */
class RequestConfig private constructor() {
    @Volatile
    private var enabled = true

    fun isEnabled(): Boolean = enabled

    companion object {
        private val INSTANCE = RequestConfig()

        @JvmStatic
        fun getInstance(): RequestConfig = INSTANCE
    }
}
