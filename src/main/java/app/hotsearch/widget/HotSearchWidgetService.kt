/*
 * Fills the rows of a home-screen collection widget from a snapshot held in
 * CacheWidgetProvider.cache. The service gives each host a new factory. That factory's onCreate
 * and onDataSetChanged both copy the snapshot's version and entries into its fields, and getViewAt
 * reads those fields to build one row per position. The row count is fixed at eight, so a null
 * list or a position past its end shows the empty-state view instead of an item.
 */
package app.hotsearch.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.widget4.CacheWidgetProvider
import app.config.DefaultTagLogger
import app.session.model.TaskDescriptor
import app.logging.log
import base.core.news.main.R
import app.news.appwidget.hot.view.HotNewsItemRemoteViews

class HotSearchWidgetService : RemoteViewsService() {
    /**
     * Every request builds a new factory, so each factory keeps its own copy of data and status
     * and loads it in onCreate.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotSearchRemoteFactory(this)
    }

    class HotSearchRemoteFactory(context: Context) :
        RemoteViewsFactory {
        /**
         * Stays null until loadData runs, and getViewAt treats null the same as a position that is
         * out of range.
         */
        @JvmField
        var data: List<TaskDescriptor>? = null

        // Status reported by the provider; 1 and 2 select the empty-state text
        @JvmField
        var status = 0
        override fun onCreate() {
            DefaultTagLogger.instance.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 191),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 53)
            )
            loadData()
        }

        override fun onDataSetChanged() {
            DefaultTagLogger.instance.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 98),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 52)
            )
            loadData()
        }

        override fun onDestroy() {
            DefaultTagLogger.instance.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 166),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 233)
            )
        }

        override fun getCount(): Int {
            // This count does not depend on the size of data: with three entries, positions 3 to 7
            // show the empty-state text chosen by status.
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull gives null for a position past the end, such as position 5 in a list of
            // three, and a null item leads to the else branch.
            val item: TaskDescriptor? = data?.getOrNull(position)
            DefaultTagLogger.instance.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 196),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 189) + item
            )
            val rv = HotNewsItemRemoteViews()
            val text = item?.summary
            if (!text.isNullOrEmpty()) {
                rv.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                rv.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // Ranks start at one, so position 0 shows as 1, then a separator string, then the
                // summary.
                rv.setTextViewText(
                    R.id.item_hot_text_tv,
                    "${position + 1}${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 10)}$text"
                )
                // Visibility is set for every row in both cases, so no row depends on what an
                // earlier item left on a reused view.
                rv.setViewVisibility(
                    R.id.item_hot_keyword_tv,
                    if (position == 0) View.VISIBLE else View.GONE
                )

                // Fill-in intent for the item click
                val fillInIntent = Intent()
                val bundle = Bundle()
                // The summary is the only extra, and it is merged into the collection's pending
                // intent template when the row is tapped.
                bundle.putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 183), text)
                fillInIntent.putExtras(bundle)
                rv.setOnClickFillInIntent(R.id.item_hot_layout, fillInIntent)
            } else {
                rv.setViewVisibility(R.id.item_hot_layout, View.GONE)
                rv.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                rv.setTextViewText(
                    R.id.item_empty_tv, when (status) {
                        1 -> o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 119)
                        2 -> o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 13)
                        else -> ""
                    }
                )
            }
            return rv
        }

        override fun getLoadingView(): RemoteViews? {
            // Null makes the host use its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            // Ids are only positions, so they are reported as not stable.
            return false
        }

        /**
         * Reads the cache property once and takes both status and data from that one result
         * object.
         */
        private fun loadData() {
            val result = CacheWidgetProvider.cache
            status = result.version
            data = result.entries
        }

        companion object {
            init {
                // Runs once when the factory class is first loaded, before any instance exists.
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 115)
            }
        }
    }
}
