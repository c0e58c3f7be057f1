/*
 * Enqueues the keep-alive worker as unique one-time work, named by the worker's log tag, after a
 * delay in seconds. It also formats a calendar's time as text.
 */
package app.alive.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.context.AppContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Runs the keep-alive worker once more after a delay, replacing a run already waiting. */
object AliveScheduler {
    fun schedule(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(AliveWorker::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContext.get())
            .enqueueUniqueWork(AliveWorker.logTag, ExistingWorkPolicy.REPLACE, request)
    }

    fun formatTime(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
}
