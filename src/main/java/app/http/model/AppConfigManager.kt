package app.http.model

import androidx.lifecycle.MutableLiveData
import app.config.model.AppConfig
import app.response.model.ApiResponse

/** The app configuration that the server answers, and the user it was answered for. */
class AppConfigManager private constructor() {

    val appConfigFlow = MutableLiveData<ApiResponse<*>?>()

    var currentUser: Any? = null

    /** The last configuration the server answered, if any. */
    @Suppress("UNCHECKED_CAST")
    fun getCachedResponse(): ApiResponse<AppConfig>? = appConfigFlow.value as ApiResponse<AppConfig>?

    companion object {
        private val instanceLazy = lazy { AppConfigManager() }

        val instance: AppConfigManager
            @JvmName("instance") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): AppConfigManager = instanceLazy.value
    }
}
