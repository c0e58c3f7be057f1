/*
 * Enqueues WidgetUpdateWorker as unique one-time work, but only while enabled is set; the worker
 * calls schedule again after each run, which forms a repeating chain.
 */
package app.widget.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import app.support.text.codec.bytes.StringDecoder

/**
 * Schedules a one-off widget refresh through WorkManager.
 */
object WidgetUpdateScheduler {

    // Scheduling only happens while this flag is set.
    var enabled: Boolean = false

    fun schedule(context: Context, intervalSeconds: Long) {
        if (!enabled) return
        var builder =
            OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
        // With zero or a negative interval, the work is queued without an initial delay.
        if (intervalSeconds > 0) {
            builder = builder.setInitialDelay(intervalSeconds, TimeUnit.SECONDS)
        }
        val work: OneTimeWorkRequest = builder.build()
        // REPLACE swaps out any pending work under the same name, so repeated calls keep a single
        // queued request.
        WorkManager.getInstance(context).enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 190), ExistingWorkPolicy.REPLACE, work)
    }
}
