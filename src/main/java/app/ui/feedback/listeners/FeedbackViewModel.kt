package app.ui.feedback.listeners

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.download.Resource
import app.lifecycle2.LiveEvent
import app.news.data.config.Bootstrap
import app.news.single.NewsSingleViewModel
import app.session.model.KeyValue
import app.session.model.SessionListener
import app.session.model.TaskDescriptor
import kotlinx.coroutines.launch

/**
 * The model of [ListDefaults]: the one-channel news list's loading and ad spacing ([NewsSingleViewModel]) under
 * the names this form of the page calls.
 */
class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val news = NewsSingleViewModel(Bootstrap())

    /** The channel shown. */
    @JvmField var keyValue: KeyValue? = null

    /** Told whether each refresh worked. */
    @JvmField var sessionListener: SessionListener? = null

    val refreshEvents: LiveEvent<Resource<List<TaskDescriptor>>> get() = news.refreshEvents

    val loadMoreEvents: LiveEvent<Resource<List<TaskDescriptor>>> get() = news.loadMoreEvents

    /** Loads the first page on refresh, else the next one; the result comes through the events above. */
    fun load(isRefresh: Boolean) {
        viewModelScope.launch {
            try {
                news.loadNews(isRefresh, keyValue)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /** The list's items for a loaded page, ad slots spaced along them. */
    fun buildItems(reset: Boolean, feed: List<*>): List<Any> =
        news.createItems(getApplication(), reset, feed.filterNotNull())
}
