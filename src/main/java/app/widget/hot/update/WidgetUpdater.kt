/*
 * Finds every widget bound to CacheWidgetProvider and either signals that its hot_list data
 * changed or replaces its whole RemoteViews. Every public operation returns false below Android O.
 * notifyWidgets and update also return false on any exception, after printing it.
 */
package app.widget.hot.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.keyboard.AppContextHolder
import app.news.R
import app.news.appwidget.hot.view.HotNewsRemoteViews
import app.widget4.CacheWidgetProvider

object WidgetUpdater {

    /**
     * Returns the object itself, for callers that use instance-style access.
     */
    val instance: WidgetUpdater
        get() = this

    /**
     * 通知所有小部件更新列表数据
     */
    fun notifyWidgets(): Boolean {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return false
        return try {
            val context = AppContextHolder.context
            val awm = getAppWidgetManager(context)
            // A null id array becomes empty, so with no widgets placed the loop is skipped and the
            // call still returns true.
            val ids = awm.getAppWidgetIds(ComponentName(context, CacheWidgetProvider::class.java))
                ?: intArrayOf()
            for (id in ids) {
                // Only prompts the collection bound to R.id.hot_list to reload; the rest of the
                // layout is left as it is.
                awm.notifyAppWidgetViewDataChanged(id, R.id.hot_list)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 是否存在热榜小部件
     */
    fun hasWidgets(context: Context): Boolean {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return false
        // The manager lookup sits outside the try block; only the id query is guarded.
        val awm = getAppWidgetManager(context)
        val provider = ComponentName(context, CacheWidgetProvider::class.java)
        return try {
            (awm.getAppWidgetIds(provider)?.isNotEmpty() == true)
        } catch (e: Exception) {
            e.printStackTrace(); false
        }
    }

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    /**
     * 主动更新所有热榜小部件
     */
    fun update(): Boolean {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return false
        return try {
            val context = AppContextHolder.context
            val awm = getAppWidgetManager(context)
            val ids =
                awm.getAppWidgetIds(ComponentName(context, CacheWidgetProvider::class.java))
                    ?: intArrayOf()
            for (id in ids) {
                // A fresh HotNewsRemoteViews is built and filled for each id before being pushed,
                // so no widget reuses another's views object.
                val views = HotNewsRemoteViews()
                views.update()
                awm.updateAppWidget(id, views)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
