package app.ad.cpu

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig

/** Starts the content SDK with the news config and keeps whether it is ready. */
object DpSdkInitializer {

    @JvmField
    val instance: DpSdkInitializer = this

    @JvmField
    val initState = InitState()

    /** The config the SDK was started with; searches are appended to it. */
    private var storedValue: String? = null

    @JvmStatic
    fun initSdk(context: Context, config: String?) {
        storedValue = config
        val sdkConfig = DPSdkConfig.Builder()
            .debug(false)
            .initListener(DpInitListener.INSTANCE)
            .build()
        DPSdk.init(context, config, sdkConfig)
    }

    @JvmStatic
    fun appendToStoredValue(value: String): String? = storedValue?.let { it + value }

    class InitState : MutableLiveData<Boolean>() {
        fun setInitialized(initialized: Boolean) = postValue(initialized)
    }
}
