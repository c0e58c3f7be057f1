// Stand-in for the ad SDK's start-up entry (its init call). The SDK is not served: this one fetches
// nothing and keeps the application context it was started with.
package app.sdk.startup

import android.content.Context

object SdkInitializer {

    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
