/*
 * Refreshes the hot-news widget data as a retry-policy task. flush() loads the hot list and keeps
 * at most eight items. It stores them in CacheWidgetProvider.cache with a status code and the
 * first item's summary, then redraws the widgets on the main thread. timeout returns the same
 * 600000 ms, which is ten minutes, for every attempt number.
 */
package app.news.appwidget.hot.worker

import app.config.DefaultTagLogger
import app.db.monitor.state.BaseRetryPolicy
import app.logging.logi
import app.widget.hot.HotWidgetRegistry
import app.news.appwidget.hot.HotWidgetUpdater
import app.news.baidu.NewsAdLoader
import app.news.baidu.loadHot
import app.widget4.CacheWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : BaseRetryPolicy() {

    companion object {
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 159)
        }
    }

    override fun timeout(attempt: Int): Long {
        HotWidgetRegistry.widget
        return 600000L
    }

    override suspend fun flush(): Boolean {
        DefaultTagLogger.logi(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 198),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 42)
        )
        val response = NewsAdLoader.loaderFactory.value.loadHot()
        var taskDescriptors = response.data
        val config = CacheWidgetProvider.cache
        // 最多保留8条
        if ((taskDescriptors?.size ?: 0) > 8) {
            taskDescriptors = taskDescriptors?.subList(0, 8)
        }
        // 有数据为3，无数据为2
        config.version = if (!taskDescriptors.isNullOrEmpty()) {
            3
        } else {
            2
        }
        config.entries = taskDescriptors
        // The suffix becomes empty when there are no items or the first summary is null.
        // HotNewsRemoteViews appends this suffix to its default search text.
        config.suffix = taskDescriptors?.getOrNull(0)?.summary ?: ""
        // The redraw runs on Main after every cache field is written, so the widgets read the new
        // entries and suffix.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyWidgets()
        }
        // Reports true on every path that finishes, including when the list is empty.
        return true
    }
}
