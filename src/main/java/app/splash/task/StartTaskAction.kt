/*
 * Start step that sends its request every time, unlike ConditionalStartAction, which skips its
 * request once AppSdk is agreed.
 */
package app.splash.task

import androidx.fragment.app.FragmentActivity
import app.cleanup.helper.EventBus
import app.storage2.StorageHelper
import kotlin.jvm.functions.Function0

/**
 * Initializes storage, then sends request 12 for the activity.
 */
class StartTaskAction(private val activity: FragmentActivity) : Function0<Any> {
    override fun invoke(): Any {
        StorageHelper.init()
        EventBus.getInstance().request(activity, 0xC)
        // The result is always true.
        return true
    }
}
