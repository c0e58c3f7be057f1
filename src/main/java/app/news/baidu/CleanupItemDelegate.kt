package app.news.baidu

import android.view.View
import app.news.NewsActivity

/** Click on a 360 news item: tells the item's handler and opens the article. */
class CleanupItemDelegate(private val binder: News360Impl.ItemClickBinder) : View.OnClickListener {

    override fun onClick(v: View) {
        val item = binder.newsItem
        binder.handler?.onInit(binder.context, item)
        NewsActivity.startActivity(binder.context, item.title ?: "", item.url ?: "", 0, null)
    }
}
