/*
 * Home-screen widget provider that logs each lifecycle callback and turns WidgetUpdateScheduler on
 * when the first widget is added and off when the last is removed. It also redraws widgets with
 * the current receive speed on updates. The scheduler's enabled flag is shared state that this
 * class toggles.
 */
package app.widget5

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import app.widget.update.WidgetUpdateScheduler
import app.widget.update.WidgetViews
import app.util.TrafficSpeed
import app.util2.LogUtil
import app.util2.ResourceIds
import app.cache3.AnalyticsHub
import tools.text.codec.decoder.StringDecoder
import app.context.AppContext

/**
 * AppWidget 提供者，在系统中添加或移除小部件时触发生命周期回调。
 */
class HomeWidgetProvider : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 95))

        AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 27))
        // The enabled flag is set before schedule is called; a null context falls back to
        // AppContext.getAppContext().
        WidgetUpdateScheduler.enabled = true
        WidgetUpdateScheduler.schedule(context ?: AppContext.getAppContext(), 0L)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 11))

        WidgetUpdateScheduler.enabled = false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive dispatches to the callbacks below, so this log line is written after
        // them.
        super.onReceive(context, intent)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 193), ResourceIds.decode(byteArrayOf(), 41))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 71), ResourceIds.decode(byteArrayOf(), 16))

        // With a null manager or id array nothing is redrawn; otherwise each id gets freshly built
        // views, so TrafficSpeed.rxSpeed() is read once per widget.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                val views = WidgetViews.buildViews(
                    context ?: AppContext.getAppContext(),
                    TrafficSpeed.rxSpeed()
                )
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?): Unit {
        super.onDeleted(context, appWidgetIds)
        LogUtil.log(ResourceIds.decode(byteArrayOf(), 211), ResourceIds.decode(byteArrayOf(), 59))
    }

    companion object {
        init {
            ResourceIds.decode(byteArrayOf(), 18)
        }
    }
}
