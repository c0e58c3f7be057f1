/*
 * Refreshes every HomeWidgetProvider instance with the current receive speed, then queues the next
 * run five seconds later through WidgetUpdateScheduler.
 */
package app.widget.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util.TrafficSpeed
import app.widget5.HomeWidgetProvider

class WidgetUpdateWorker(context: Context, params: WorkerParameters) :
        Worker(context, params) {

    override fun doWork(): Result {
        val rxSpeed = TrafficSpeed.rxSpeed()
        val context = applicationContext

        // Below API 26 the widgets are left unchanged, but the next run is still scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)
            val component = ComponentName(context, HomeWidgetProvider::class.java)

           // Update failures are printed and swallowed, so the chain goes on.
           try {
                manager.getAppWidgetIds(component)?.forEach { id ->
                    manager.updateAppWidget(id, WidgetViews.buildViews(context, rxSpeed))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        WidgetUpdateScheduler.schedule(applicationContext, 5L)

        // Returns success even when the update failed.
        return Result.success()
    }
}
