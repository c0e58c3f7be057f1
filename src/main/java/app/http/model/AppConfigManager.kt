package app.http.model

import ad.config.model.FeatureConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.model.AppConfig
import app.response.model.ApiResponse

/** The app configuration that the server answers. */
class AppConfigManager private constructor() {

    val appConfigFlow = MutableLiveData<ApiResponse<*>?>()

    /** The configuration the server last answered, if any (the start-up gate waits for it). */
    val currentUser: Any?
        get() = appConfigFlow.value?.data

    /** The last configuration the server answered, if any. */
    @Suppress("UNCHECKED_CAST")
    fun getCachedResponse(): ApiResponse<AppConfig>? = appConfigFlow.value as ApiResponse<AppConfig>?

    /** The configuration each time the server answers one. */
    val ext: LiveData<AppConfig> = MediatorLiveData<AppConfig>().apply {
        addSource(appConfigFlow) { response ->
            (response?.data as? AppConfig)?.let { value = it }
        }
    }

    /** The feature section of the last configuration, if any. */
    val featureConfig: FeatureConfig?
        get() = (appConfigFlow.value?.data as? AppConfig)?.extConfig

    companion object {
        private val instanceLazy = lazy { AppConfigManager() }

        val instance: AppConfigManager
            @JvmName("instance") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): AppConfigManager = instanceLazy.value
    }
}
