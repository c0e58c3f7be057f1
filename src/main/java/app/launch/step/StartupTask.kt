/*
 * Runs as a BaseTask that logs the permission request and then drives SDK preparation through the
 * helper from SdkPrepareHelper.initLazy. Each report from the helper decrements pendingCount and
 * runs onDone. Observers, the init coroutine and pending AppSdk work are set up only when
 * completeInit returns false.
 */
package app.launch.step

import androidx.lifecycle.lifecycleScope
import app.base.common.util.concurrent.task.BaseTask
import app.main.core.ad.config.AdCache
import app.download.Callback2
import app.permission.request.InitCompleteObserver
import app.permission.request.initSdkCoroutine
import app.permission.request.PrepareObserver
import app.permission.request.SdkPrepareHelper
import app.permission.request.PermissionHelper
import tools.text.codec.decoder.StringDecoder as ByteStringLookup
import app.cache3.AppSdk
import app.http.model.AppConfigManager
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import tools.text.codec.decoder.StringDecoder as Strings

class StartupTask(
    private val owner: LaunchActivity.PermissionRequester,
    private val pendingCount: AtomicInteger,
    private val onDone: Runnable,
) : BaseTask() {
    override fun execute() {
        PermissionHelper.logger()
            .write(
                ByteStringLookup.decode(byteArrayOf(), 136) +
                    owner.request.describe() +
                    ByteStringLookup.decode(byteArrayOf(), 124),
            )
        val helper = SdkPrepareHelper.initLazy.value
        val activity = owner.activity
        // The callback is set before completeInit runs, so it is already in place for any report
        // made during that call. It replaces any callback set on the helper earlier.
        helper.pendingCallback = Callback2 { value ->
            value as Boolean
            pendingCount.decrementAndGet()
            onDone.run()
        }
        val hardInit = helper.completeInit(Strings.decode(byteArrayOf(), 125), false)
        if (!hardInit) {
            AdCache.Companion.getInstance().initState.observe(activity, InitCompleteObserver<Any?>(helper))
            AppConfigManager.getInstance().appConfigFlow.observe(activity, PrepareObserver<Any?>(helper))
            // The job is launched in the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            helper.initJob = activity.lifecycleScope.launch { initSdkCoroutine(helper) }
            ByteStringLookup.decode(byteArrayOf(), 124)
            AppSdk.runPending()
        }
    }
}
