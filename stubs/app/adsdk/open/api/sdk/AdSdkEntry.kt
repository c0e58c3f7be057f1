// Stand-in for the ad SDK's init entry (SDK not served): it fetches nothing and keeps the
// application context and the options it was started with.
package app.adsdk.open.api.sdk

import android.content.Context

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
    }
}
