// Stand-in for the ad SDK's init entry (SDK not served): it keeps the application context and the
// options it was started with; having no ad server, it fetches nothing and tells the registered init
// listeners that its app-info and config stages ended without success.
package app.adsdk.open.api.sdk

import adsdk.ads.manager.core.AdSdk
import android.content.Context
import app.sdk.startup.Outcome
import app.sdk.startup.State

object AdSdkEntry {

    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var options: SdkInitOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, options: SdkInitOptions) {
        this.context = context.applicationContext ?: context
        this.options = options
        for (listener in AdSdk.getInstance().initListeners.toList()) {
            listener.onResult(State.FETCH_APP_INFO, Outcome.FAIL)
            listener.onResult(State.INIT_CONFIG, Outcome.FAIL)
        }
    }
}
