/*
 * Declares the RemoteViews used for one row of the hot-news list, built from the news_item_hot
 * layout.
 */
package app.news.appwidget.hot.view

import android.widget.RemoteViews
import app.keyboard.AppContextHolder
import app.news.R

class HotNewsItemRemoteViews : RemoteViews(
    AppContextHolder.context.packageName, R.layout.news_item_hot
) {

}
