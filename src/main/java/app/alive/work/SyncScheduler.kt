/*
 * Schedules two unique one-time WorkManager jobs, and a shared disabled switch can stop both.
 * schedulePeriodic enqueues AppAliveWorker straight away, while scheduleOnce first queries the
 * state of AliveWorker's unique work in the background. It hands that result to ScheduleTask,
 * which enqueues a new job only when no unfinished run exists. Both requests pass through
 * buildRequest, which adds a network constraint, linear backoff and an optional initial delay.
 */
package app.alive.work

import android.content.Context
import app.executor.DelegatingExecutor
import app.cache3.AppSdk
import com.base.common.app.di.holder.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import com.support.text.codec.internal.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.impl.utils.StatusRunnable
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * 后台 Worker 的调度入口。
 */
object SyncScheduler {

    private fun getContext(): Context = AppComponentHolder.baseAppComponent.context

    /** 以 REPLACE 策略安排 AppAliveWorker 的一次性任务 */
    fun schedulePeriodic(intervalMinutes: Long) {
        // Setting disabled to true makes every scheduling call return before WorkManager is
        // touched.
        if (disabled) return
        val wm = WorkManagerImpl.getInstance(getContext())
        val request = buildRequest(
            OneTimeWorkRequest.Builder(AppAliveWorker::class.java),
            intervalMinutes
        ).build()
        // REPLACE cancels any pending or running job under the same unique name, so repeated calls
        // restart the delay instead of stacking jobs.
        wm.enqueueUniqueWork(AppAliveWorker.tag, ExistingWorkPolicy.REPLACE, request)
        AppSdk.instance.logger.log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 36) + intervalMinutes + StringDecoder.decode(byteArrayOf(), 160))
    }

    /** 查询 AliveWorker 的状态，未结束则不重复安排，否则重新安排 */
    fun scheduleOnce(intervalMinutes: Long) {
        if (disabled) return
        val wm = WorkManagerImpl.getInstance(getContext())
        // The query is asynchronous, and its future completes only after this runnable has run on
        // WorkManager's background executor.
        val statusRunnable = androidx.work.impl.utils.StatusRunnable.forUniqueWork(wm, AliveWorker.logTag)
        (wm.workTaskExecutor as androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor).backgroundExecutor.execute(statusRunnable)
        val future = statusRunnable.future
        // ScheduleTask acts only once the future completes, so the check-and-enqueue decision
        // never blocks the caller.
        future.addListener(ScheduleTask(future, intervalMinutes, wm), DelegatingExecutor(oOOoOoOO.ooOO0.ooOO0.oOO00oo0.ooOO0.o0o00o_3))
    }

    private class ScheduleTask(
        val future: ListenableFuture<*>,
        val minutes: Long,
        val wm: WorkManager
    ) : Runnable {
        override fun run() {
            var info: WorkInfo? = null
            try {
                val list = future.get() as List<*>?
                if (list != null) {
                    info = list.firstOrNull() as WorkInfo?
                }
            } catch (e: Throwable) {
            }
            // A failed query leaves info null and falls through to rescheduling. Enqueued, running
            // or blocked work is kept, while succeeded, failed or cancelled work allows a new run.
            if (info != null && !info.state.isFinished) {
                AppSdk.instance.logger.logError(AliveWorker.logTag + StringDecoder.decode(byteArrayOf(), 16))
                return
            }

            // Constraints.NONE overrides the network requirement that buildRequest set, so
            // AliveWorker has no network constraint.
            val request = buildRequest(
                OneTimeWorkRequest.Builder(AliveWorker::class.java),
                minutes
            ).setConstraints(Constraints.NONE).build()
            wm.enqueueUniqueWork(AliveWorker.logTag, ExistingWorkPolicy.REPLACE, request)
            AppSdk.instance.logger.log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 57) + minutes + StringDecoder.decode(byteArrayOf(), 151))
        }
    }

    /**
     * Requires a connected network and uses linear backoff, so retries wait 15, 30, 45 seconds and
     * so on. A positive interval becomes the initial delay, and zero or a negative value adds no
     * delay.
     */
    fun buildRequest(
        builder: OneTimeWorkRequest.Builder,
        intervalMinutes: Long
    ): OneTimeWorkRequest.Builder {
        val constraintsBuilder = Constraints.Builder()
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
        val constraints = constraintsBuilder.build()
        builder.setConstraints(constraints)
        return builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
            .let {
                if (intervalMinutes > 0) it.setInitialDelay(intervalMinutes, TimeUnit.SECONDS) else it
            }
    }

    @JvmField
    var disabled = false

    /**
     * Calendar.MONTH counts from zero, hence the +1. Fields are not zero-padded, so minute 5
     * prints as 5.
     */
    @JvmStatic
    fun formatTime(cal: Calendar): String =
        "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)} ${cal.get(Calendar.HOUR_OF_DAY)}:${cal.get(Calendar.MINUTE)}:${cal.get(Calendar.SECOND)}"
}
