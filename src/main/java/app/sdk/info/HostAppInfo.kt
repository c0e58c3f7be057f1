/*
 * Declares accessors for identity, channel and state values, plus start-up and activity-lifecycle
 * hooks, all without default bodies, so each implementation must supply every one of them.
 */
package app.sdk.info

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.SdkConfig2

/** What the app tells the ad SDK about itself: identity, channels, config states and start-up. */
interface HostAppInfo {
    fun getLsn(): String

    fun getDeviceId(): String

    fun getAppName(): String

    fun getAppVersion(): String

    fun getPackageName(): String

    fun getAppId(): String

    fun getAppKey(): String

    fun getOaid(): String

    fun getNativeLsn(): String

    fun getChannel(): String

    fun getProjectId(): String

    fun currentBuyChannel(): String

    fun currentBuyChannel2(): String

    fun getSdkConfig(): SdkConfig2

    fun getAdState(): Int

    fun getGameState(): Int

    fun getXyxState(): Int

    fun getMmState(): Int

    fun init(context: Context)

    fun updateMmChannel()

    fun updateAdConfig()

    /**
     * Returns a mutable LiveData, so any holder can both observe this Boolean and set it.
     */
    fun adAllowedData(): MutableLiveData<Boolean>

    fun setAppExtra(s: String)

    fun setActiveFlag(i: Int)

    fun onActivityResumed(activity: Activity)

    fun onActivityCreated(activity: Activity)

    fun onActivityDestroyed(activity: Activity)
}
