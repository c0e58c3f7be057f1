/*
 * Shows the news channels as tabs over a pager, where each page is a fragment listing one channel.
 * The arguments give the starting tab and a session key. loadData runs retry, which hides the
 * empty view, shows the loading view and has the view model load the tabs from tabIndex. Changes
 * to tabData go to ChannelListObserver. The tab titles read the adapter's channels, so the tab
 * text stays blank for any position the list does not hold yet.
 */
package app.news.multi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.DataBindingFragment
import app.core.feature.news.databinding.NewsMultiBinding
import app.news.R
import app.news.single.BaseLayer
import app.session.model.KeyValue
import com.google.android.material.tabs.TabLayoutMediator
import tools.text.codec.decoder.TextDecoder

/** The news channels as tabs, each tab one channel's news list. */
class NewsMultiFragment : DataBindingFragment<NewsMultiBinding, NewsMultiViewModel>() {

    companion object {}

    private var tabIndex = 0

    private val channelAdapter by lazy { ChannelAdapter(this) }

    override val layoutId: Int = R.layout.news_fragment_news_multi

    override fun createViewModel(): NewsMultiViewModel = ViewModelProvider(this).get(NewsMultiViewModel::class.java)

    fun adapter(): ChannelAdapter = channelAdapter

    override fun onRefresh() {
        arguments?.let {
            // Keeps the current tab index when the arguments hold no value for it.
            tabIndex = it.getInt(TextDecoder.decode(byteArrayOf(), 126), tabIndex)
            // The session key that every channel page is created with.
            channelAdapter.sessionKey = it.getString(TextDecoder.decode(byteArrayOf(), 242))
        }
    }

    override fun loadData() {
        retry()
    }

    override fun bindListeners() {
        binding.recyclerView.adapter = channelAdapter
        // Titles each tab with its channel's key, or with null when that position is not in the
        // list.
        TabLayoutMediator(binding.tabLayout, binding.recyclerView) { tab, position ->
            tab.text = channelAdapter.channels?.getOrNull(position)?.key
        }.attach()
        viewModel.tabData.observe(viewLifecycleOwner, ChannelListObserver(this))
        binding.emptyState.singleButton.setOnClickListener(RetryClickListener(this))
    }

    /**
     * Can be called again from the empty state's button to reload after a failure.
     */
    fun retry() {
        binding.emptyState.emptyView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        viewModel.launch { loadTab(viewModel, tabIndex) }
    }

    class ChannelAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Null until a channel list is set; while it is null the pager shows no pages.
         */
        @JvmField var channels: List<KeyValue>? = null

        var sessionKey: String? = null

        /**
         * Tells the pager that the whole list changed, so every page is bound again.
         */
        fun refresh() = notifyDataSetChanged()

        override fun getItemCount(): Int = channels?.size ?: 0

        /**
         * The pager only asks for positions below getItemCount, so channels holds this position
         * here.
         */
        override fun createFragment(position: Int): Fragment = BaseLayer.newInstance(sessionKey, channels?.get(position))
    }
}
