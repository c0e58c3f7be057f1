/*
 * Runs BaseRetryPolicy tasks by class name through WorkManager and reschedules each one after its
 * own delay. schedule and runOnce build input data and enqueue unique work named after the task
 * class, so a new request replaces the one waiting. doWork rebuilds the task by reflection and
 * runs flush synchronously. Unless the run was a one-off, it then asks the task for the next delay
 * based on the current failure streak.
 */
package app.db.monitor.state

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.keyboard.AppContextHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * Runs a [BaseRetryPolicy] task through WorkManager, one unique chain per task class: each run
 * schedules the next one after the task's timeout.
 */
class ProxyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // A request without a task name fails at once; the named class needs a no-argument
        // constructor.
        val task = Class.forName(inputData.getString(KEY_TASK) ?: return Result.failure())
            .getDeclaredConstructor().newInstance() as BaseRetryPolicy
        // A disabled task ends its chain, because nothing is rescheduled.
        if (!task.isEnabled()) return Result.success()
        // Exceptions from flush count as a failed run rather than escaping the worker.
        val ok = try {
            runBlocking { task.flush() }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!inputData.getBoolean(KEY_ONCE, false)) {
            // Success resets the streak and failure adds one: attempt 2 in the input plus a failed
            // run gives getTimeout(3).
            val attempt = if (ok) 0 else inputData.getInt(KEY_ATTEMPT, 0) + 1
            val delay = task.getTimeout(attempt)
            // A negative delay, which BaseRetryPolicy returns by default, ends the chain.
            if (delay >= 0) enqueue(task.javaClass, delay, attempt, false)
        }
        return if (ok) Result.success() else Result.failure()
    }

    companion object {
        private const val KEY_TASK = "task"
        private const val KEY_ATTEMPT = "attempt"
        private const val KEY_ONCE = "once"

        /**
         * Returns the companion itself, so callers can write ProxyWorker.scheduler.schedule(...).
         */
        val scheduler: Companion
            get() = this

        /** Starts the task's chain after [delayMillis], replacing a pending one. */
        @JvmStatic
        fun schedule(task: Class<out BaseRetryPolicy>, delayMillis: Long) = enqueue(task, delayMillis, 0, false)

        /** Runs the task once now, in place of its pending chain. */
        @JvmStatic
        fun runOnce(task: Class<out BaseRetryPolicy>) = enqueue(task, 0L, 0, true)

        /**
         * The task's class name is the unique work name and REPLACE drops the request waiting
         * under it. The once flag stored here keeps doWork from scheduling a successor, so runOnce
         * ends the chain after its run.
         */
        private fun enqueue(task: Class<out BaseRetryPolicy>, delayMillis: Long, attempt: Int, once: Boolean) {
            val data = Data.Builder()
                .putString(KEY_TASK, task.name)
                .putInt(KEY_ATTEMPT, attempt)
                .putBoolean(KEY_ONCE, once)
                .build()
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setInputData(data)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build()
            WorkManager.getInstance(AppContextHolder.context)
                .enqueueUniqueWork(task.name, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
