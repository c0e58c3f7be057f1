/*
 * A home-screen widget provider that answers the platform's widget lifecycle broadcasts by logging
 * each event and driving background workers and view refreshes. Enabling schedules HotNewsWorker
 * after 5 seconds and HotTimeWorker at once, while disabling hands both to runOnce. One custom
 * action received in onReceive seeds the shared cache when it holds no entries, refreshes the
 * widgets and queues a news run. onUpdate builds fresh HotNewsRemoteViews for each widget id.
 * Shared state sits in the companion's AtomicReference and is read through the cache getter.
 */
package app.widget4

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config.DefaultTagLogger
import app.logging.log
import app.db.monitor.state.ProxyWorker
import app.widget.hot.update.WidgetUpdater
import app.news.appwidget.hot.view.HotNewsRemoteViews
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.response.model.FilterConfig
import app.text.decoding.bytes.lookup.ByteStringDecoder
import strings.codec.text.primary.StringDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class CacheWidgetProvider : AppWidgetProvider() {
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        log(DefaultTagLogger.instance,
            StringDecoder.decode(byteArrayOf(), 129),
            ByteStringDecoder.decode(byteArrayOf(), 139))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        log(DefaultTagLogger.instance,
            ByteStringDecoder.decode(byteArrayOf(), 117),
            ByteStringDecoder.decode(byteArrayOf(), 213))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        log(DefaultTagLogger.instance,
            ByteStringDecoder.decode(byteArrayOf(), 220),
            StringDecoder.decode(byteArrayOf(), 122))
        // The last widget instance was removed, so both workers go through runOnce here rather
        // than schedule.
        ProxyWorker.runOnce(HotNewsWorker::class.java)
        ProxyWorker.runOnce(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        log(DefaultTagLogger.instance,
            ByteStringDecoder.decode(byteArrayOf(), 159),
            StringDecoder.decode(byteArrayOf(), 182))
        // The delays are passed in milliseconds: news waits 5000 ms, time runs at 0 ms.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // The base onReceive dispatches the standard widget actions to the other callbacks, so it
        // must run before the early returns on a null context, intent or action.
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        val action = intent.action ?: return
        log(DefaultTagLogger.instance,
            ByteStringDecoder.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 255) + action)
        // Only this one action is handled here; every other action is left to the base dispatch
        // above.
        if (action == StringDecoder.decode(byteArrayOf(), 80)) {
            // isNullOrEmpty treats null entries as empty, so the seed-and-refresh step runs before
            // any worker has filled the cache.
            if (cache.entries.isNullOrEmpty()) {
                cache.version = 1
                WidgetUpdater.instance.update()
                WidgetUpdater.instance.notifyWidgets()
            }
            // Scheduled on every matching action, whether or not the cache was just seeded.
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        log(DefaultTagLogger.instance,
            ByteStringDecoder.decode(byteArrayOf(), 32),
            ByteStringDecoder.decode(byteArrayOf(), 205))
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        log(DefaultTagLogger.instance,
            StringDecoder.decode(byteArrayOf(), 35),
            ByteStringDecoder.decode(byteArrayOf(), 151))
        context ?: return
        appWidgetManager ?: return
        appWidgetIds ?: return
        // Each id gets its own RemoteViews; an empty array sends no updates.
        appWidgetIds.forEach { appWidgetId ->
            val remoteViews = HotNewsRemoteViews()
            remoteViews.update()
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    companion object {
        @JvmField
        val cacheRef = AtomicReference(FilterConfig())

        /**
         * Runs once when the companion is first loaded; the three decode results are not kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 192)
            ByteStringDecoder.decode(byteArrayOf(), 229)
            ByteStringDecoder.decode(byteArrayOf(), 108)
        }

        // Shared state, recreated if the reference was cleared
        val cache: FilterConfig
            get() {
                var config: FilterConfig? = cacheRef.get()
                // The replacement is written back, so later reads get this same object and the
                // getter never returns null.
                if (config == null) {
                    config = FilterConfig()
                    cacheRef.set(config)
                }
                return config
            }

        /**
         * Writes the prefix on the shared config; a null label is stored as an empty string.
         */
        fun setLabel(label: String?) {
            val cache = cache
            cache.prefix = label.orEmpty()
        }
    }
}
