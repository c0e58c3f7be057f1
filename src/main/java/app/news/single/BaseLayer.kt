/*
 * Shows one news channel's list in a refresh layout. Pulling down loads the first page again,
 * reaching the end loads the next page, and the empty state's button retries. newInstance puts the
 * session key and the channel in the arguments, and onRefresh reads them back and sets the layout
 * manager. refreshPage launches LoadNewsContinuation in the view model, and the results come back
 * through refreshEvents and loadMoreEvents to their observers. channelFeedAdapter builds the rows:
 * news of type 1 use the image adapter, other news use the text adapter, and CacheKey items get an
 * ad container.
 */
package app.news.single

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.DataBindingFragment
import app.config.DefaultTagLogger
import app.download.Callback2
import app.logging.log
import app.main.feature.news.databinding.NewsSingleBinding
import app.news.R
import app.news.data.config.Bootstrap
import app.news.feed.adapter.NewsContainerDelegate
import app.news.feed.adapter.NewsImageAdapter
import app.news.feed.adapter.NewsItemAdapter
import app.response.model.CacheKey
import app.session.model.KeyValue
import app.session.model.TaskDescriptor
import framework.ui.recycler.feed.adapter.FeedAdapter

/** One channel's news list: pull to refresh, more on scrolling to the end, retry when empty. */
class BaseLayer : DataBindingFragment<NewsSingleBinding, NewsSingleViewModel>() {

    companion object {
        /**
         * Argument keys shared by newInstance, which writes them, and onRefresh, which reads them.
         */
        private const val ARG_SESSION_KEY = "session_key"
        private const val ARG_CHANNEL = "channel"

        /**
         * Either value may be null; a null channel leaves keyValue null and gives the adapter an
         * empty channel id.
         */
        fun newInstance(sessionKey: String?, keyValue: KeyValue?): BaseLayer {
            val fragment = BaseLayer()
            val bundle = Bundle()
            bundle.putString(ARG_SESSION_KEY, sessionKey)
            bundle.putParcelable(ARG_CHANNEL, keyValue)
            fragment.arguments = bundle
            return fragment
        }
    }

    @JvmField var keyValue: KeyValue? = null

    @JvmField var sessionKey: String = ""

    /**
     * Built on first use from keyValue as it is at that moment, so reading it before onRefresh
     * sets keyValue gives the rows an empty channel id.
     */
    val adapter: FeedAdapter by lazy { channelFeedAdapter(this, keyValue?.value ?: "") }

    override val layoutId: Int = R.layout.news_fragment_news_single

    override fun createViewModel(): NewsSingleViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds NewsSingleViewModel with a new
            // Bootstrap, so it fits only that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsSingleViewModel(Bootstrap()) as T
        }).get(NewsSingleViewModel::class.java)

    override fun onRefresh() {
        arguments?.let {
            // A missing session key becomes the empty string.
            sessionKey = it.getString(ARG_SESSION_KEY) ?: ""
            keyValue = it.getParcelable(ARG_CHANNEL)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun loadData() {
        refreshPage()
    }

    override fun bindListeners() {
        viewModel.refreshEvents.observe(viewLifecycleOwner, PageLoadObserver(this))
        viewModel.loadMoreEvents.observe(viewLifecycleOwner, LoadStateObserver(this))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(ReloadAction(this))
        binding.emptyState.singleButton.setOnClickListener(RetryClickListener(this))
    }

    fun refreshPage() {
        binding.emptyState.emptyView.visibility = View.GONE
        // Puts the load state back to NORMAL, so a state left by an earlier load-more does not
        // stay once the list refreshes.
        binding.refreshLayout.setLoadState(XSwipeRefreshLayout.ooOO0.NORMAL)
        binding.refreshLayout.isRefreshing = true
        // true asks for the first page; the channel passed is the keyValue held at the time of the
        // call.
        viewModel.launch(LoadNewsContinuation(true, viewModel, keyValue, null))
    }
}

/** A channel's news rows: image news (type 1) get the three-image row, the rest the text row; ad slots their container. */
fun channelFeedAdapter(owner: LifecycleOwner, channelId: String): FeedAdapter {
    val feedAdapter = FeedAdapter()
    // Item type 1 links to index 1, the image adapter; every other type links to index 0, the text
    // adapter. For example, types 0 and 2 both get the text row.
    feedAdapter.register(TaskDescriptor::class).to(NewsItemAdapter(channelId), NewsImageAdapter(channelId))
        .withLinker { _, item -> if (item.type == 1) 1 else 0 }
    // Ad slots are CacheKey items, and their container's events are only written to the log.
    @Suppress("UNCHECKED_CAST")
    feedAdapter.register(CacheKey::class.java as Class<Any>, NewsContainerDelegate(owner, Callback2 { event ->
        DefaultTagLogger.log(DefaultTagLogger.tag, event.toString())
    }))
    return feedAdapter
}
