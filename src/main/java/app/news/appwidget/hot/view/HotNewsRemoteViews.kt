/*
 * Fills the hot-news app widget's RemoteViews. update() writes date, weekday and time text from
 * one Calendar reading, then sets the search text from CacheWidgetProvider.cache. It wires click
 * PendingIntents for the search text, the search button, the refresh button and the list rows. The
 * list rows come from HotSearchWidgetService through a remote adapter, and all row clicks share
 * one template intent. Each PendingIntent gets its own request code, 0 to 3. PendingIntent
 * matching ignores extras, so the two that may both target FragmentHostActivity (codes 1 and 3)
 * stay separate, and FLAG_UPDATE_CURRENT refreshes the extras on each call.
 */
package app.news.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.ad.cpu.DpSdkInitializer
import app.host.FragmentHostActivity
import app.hotsearch.widget.HotSearchWidgetService
import app.keyboard.AppContextHolder
import app.news.NewsActivity
import app.news.R
import app.search2.SearchActivity
import app.widget4.CacheWidgetProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotNewsRemoteViews : RemoteViews(
    AppContextHolder.context.packageName, R.layout.news_layout_hot_appwidget
) {

    companion object {
        @JvmField
        val weekDayString = listOf<String>(
        )

        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 152)
        }
    }

    fun update() {
        // The one Calendar instance feeds the date, weekday and time texts, so all three show the
        // same moment.
        val calendar = Calendar.getInstance()
        val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
        val dateFormat = SimpleDateFormat(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 39),
            Locale.getDefault()
        )
        val timeFormat = SimpleDateFormat(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 215),
            Locale.getDefault()
        )
        setTextViewText(R.id.hot_date_tv, dateFormat.format(calendar.time))
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekDay - 1 gives an index from 0
        // to 6. For example, Wednesday is 4, which reads index 3.
        setTextViewText(R.id.hot_week_tv, weekDayString.get(weekDay - 1))
        setTextViewText(R.id.hot_time_tv, timeFormat.format(calendar.time))
        val config = CacheWidgetProvider.cache
        // Kotlin binds the + inside the else branch. A non-empty prefix is therefore shown alone,
        // and suffix is appended to the fixed text only when prefix is empty.
        val text =
            if (config.prefix.isNotEmpty()) config.prefix else oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(
                byteArrayOf(),
                192
            ) + config.suffix
        val searchLayoutId = R.id.hot_search_tv
        setTextViewText(searchLayoutId, text)
        val searchIntent = Intent(AppContextHolder.context, SearchActivity::class.java)
        // The search activity gets the prefix as an extra even when it is empty.
        searchIntent.putExtra(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153),
            config.prefix
        )
        setOnClickPendingIntent(
            searchLayoutId, PendingIntent.getActivity(
                AppContextHolder.context,
                0,
                searchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // 点击搜索按钮
        val cover = config.prefix
        val searchBtnIntent: Intent
        // A non-empty prefix opens NewsActivity with three extras: the prefix, the value
        // DpSdkInitializer.appendToStoredValue derives from it, and the fixed number 2. An empty
        // prefix opens FragmentHostActivity carrying the suffix instead.
        if (cover.isNotEmpty()) {
            val newsIntent = Intent(AppContextHolder.context, NewsActivity::class.java)
            newsIntent.putExtra(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 99),
                cover
            )
            newsIntent.putExtra(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 53),
                DpSdkInitializer.appendToStoredValue(cover)
            )
            newsIntent.putExtra(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 135),
                2
            )
            searchBtnIntent = newsIntent
        } else {
            val newsIntent = Intent(AppContextHolder.context, FragmentHostActivity::class.java)
            newsIntent.putExtra(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 19),
                config.suffix
            )
            searchBtnIntent = newsIntent
        }
        setOnClickPendingIntent(
            R.id.hot_search_btn, PendingIntent.getActivity(
                AppContextHolder.context,
                1,
                searchBtnIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        //点击刷新按钮
        val refreshLayoutId = R.id.hot_refresh_tv
        // Refresh is sent as a broadcast to CacheWidgetProvider with an explicit action, so the
        // provider's receiver handles the tap instead of an activity.
        val refreshIntent = Intent(AppContextHolder.context, CacheWidgetProvider::class.java)
        refreshIntent.action = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74)
        setOnClickPendingIntent(
            refreshLayoutId, PendingIntent.getBroadcast(
                AppContextHolder.context,
                2,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        //热搜列表
        val hotNewsListIntent = Intent(
            AppContextHolder.context,
            HotSearchWidgetService::class.java
        )
        // Intent.filterEquals compares data but not extras, so setting the data to the intent's
        // own URI form makes the adapter intent's identity include its full contents.
        hotNewsListIntent.data = Uri.parse(hotNewsListIntent.toUri(Intent.URI_INTENT_SCHEME))
        // hot_list takes its rows from HotSearchWidgetService rather than from views set here.
        setRemoteAdapter(R.id.hot_list, hotNewsListIntent)
        val baseIntent = Intent(AppContextHolder.context, FragmentHostActivity::class.java)
        baseIntent.putExtra(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 67),
            R.id.hot_list
        )
        // Rows in a collection view cannot carry their own PendingIntents. Each row's fill-in
        // intent is merged into this template, whose base intent carries hot_list's view id as an
        // extra.
        setPendingIntentTemplate(
            R.id.hot_list,
            PendingIntent.getActivity(
                AppContextHolder.context,
                3,
                baseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
}
