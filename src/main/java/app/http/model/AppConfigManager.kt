package app.http.model

import ad.config.model.FeatureConfig
import ad.config.model.FieldNamingStrategyImpl
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.model.AppConfig
import app.image.config.RequestConfig
import app.response.model.ApiResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/** The app configuration that the server answers. */
class AppConfigManager private constructor() {

    val appConfigFlow = MutableLiveData<ApiResponse<*>?>()

    init {
        // The config that the start-up load publishes (`loadConfig`) is answered here, read with the config models'
        // naming; a failed fetch leaves what is held.
        val gson = GsonBuilder().setFieldNamingStrategy(FieldNamingStrategyImpl()).create()
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        val handOn = Runnable {
            RequestConfig.getInstance().callbacks.observeForever { fetched ->
                if (fetched?.isSuccess == true) {
                    appConfigFlow.value = gson.fromJson<ApiResponse<AppConfig>>(fetched.data!!.key, type)
                }
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) handOn.run() else Handler(Looper.getMainLooper()).post(handOn)
    }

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
