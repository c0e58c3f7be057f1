/*
 * Start step that initializes StorageHelper, then sends EventBus request 10 for the activity, but
 * only while AppSdk is not yet agreed.
 */
package app.splash.task

import androidx.fragment.app.FragmentActivity
import app.cache3.AppSdk
import app.cleanup.helper.EventBus
import app.storage2.StorageHelper
import kotlin.jvm.functions.Function0

class ConditionalStartAction(private val activity: FragmentActivity) : Function0<Any> {

    override fun invoke(): Boolean {
        StorageHelper.init()
        if (!AppSdk.instance.isAgreed) {
            EventBus.getInstance().request(activity, 10)
        }
        // Returns true whichever branch ran.
        return true
    }
}
