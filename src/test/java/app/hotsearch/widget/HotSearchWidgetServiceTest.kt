/*
 * Puts two hot searches into CacheWidgetProvider's cache, builds the widget's row factory from
 * HotSearchWidgetService and inflates every row it reports. The first two rows hold the ranked
 * searches and the rest show the empty view, so the row count does not follow the number of
 * entries.
 */
package app.hotsearch.widget

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.session.model.TaskDescriptor
import app.widget4.CacheWidgetProvider
import base.core.news.main.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HotSearchWidgetServiceTest {

    @After
    fun dropTheCache() = CacheWidgetProvider.cacheRef.set(null)

    @Test
    fun widgetRowsShowTheCachedHotSearchesThenEmptyRows() {
        CacheWidgetProvider.cache.entries = listOf("weather", "news").map { TaskDescriptor().apply { summary = it } }
        CacheWidgetProvider.cache.version = 2
        val factory = Robolectric.setupService(HotSearchWidgetService::class.java).onGetViewFactory(Intent())
        // onCreate runs before count is read, the same order in which a widget host calls a
        // RemoteViewsFactory.
        factory.onCreate()
        val context = RuntimeEnvironment.getApplication()
        // Each RemoteViews is applied into a real view tree so that its texts and visibilities can
        // be read.
        val rows = (0 until factory.count).map { factory.getViewAt(it).apply(context, FrameLayout(context)) }
        // Two entries still give 8 rows: 2 with searches and 6 empty ones.
        assertEquals(8, rows.size)
        fun text(row: Int, id: Int) = rows[row].findViewById<TextView>(id).text.toString()
        fun shown(row: Int, id: Int) = rows[row].findViewById<View>(id).visibility == View.VISIBLE
        // rank, hidden string 10 as the separator, then the search text; only the first row has the "hot" mark
        assertEquals("1" + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 10) + "weather", text(0, R.id.item_hot_text_tv))
        assertEquals("2" + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 10) + "news", text(1, R.id.item_hot_text_tv))
        assertEquals(listOf(true, false), listOf(shown(0, R.id.item_hot_keyword_tv), shown(1, R.id.item_hot_keyword_tv)))
        // the rows past the data show the empty text of status 2 (hidden string 13)
        assertEquals(listOf(true, true, false, false), listOf(0, 1, 2, 7).map { shown(it, R.id.item_hot_layout) })
        assertEquals(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 13), text(2, R.id.item_empty_tv))
        assertEquals(true, shown(7, R.id.item_empty_tv))
    }
}
