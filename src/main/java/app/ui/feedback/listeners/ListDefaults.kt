package app.ui.feedback.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.Registry
import app.core.ui.screens.databinding.FeedbackListBinding
import app.news.single.channelFeedAdapter
import framework.ui.recycler.feed.adapter.FeedAdapter
import lib.component.fragment.SupportFragment

/**
 * One channel's news list on a page of its own (the form of `app.news.single.BaseLayer` these listeners belong
 * to): pull to refresh, more on scrolling to the end, retry when empty, and a close mark that ends its activity.
 * Arguments as the news list takes them: the ad session key and the channel.
 */
class ListDefaults : SupportFragment() {

    companion object {
        const val ARG_SESSION_KEY = "session_key"
        const val ARG_CHANNEL = "channel"
    }

    val binding: FeedbackListBinding
        get() = requireBinding() as FeedbackListBinding

    val viewModel: FeedbackViewModel by lazy { ViewModelProvider(this).get(FeedbackViewModel::class.java) }

    val adapter: FeedAdapter by lazy { channelFeedAdapter(this, viewModel.keyValue?.value ?: "") }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FeedbackListBinding.inflate(inflater, container)

    override fun initView() {
        val sessionKey = arguments?.getString(ARG_SESSION_KEY) ?: ""
        viewModel.keyValue = arguments?.getParcelable(ARG_CHANNEL)
        viewModel.sessionListener = Registry.getInstance().getHandler(sessionKey)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.closeView.setOnClickListener(CloseClickListener(this))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(LoadingHideCallback(this))
        binding.emptyLayout.singleButton.setOnClickListener(RetryClickListener(this))
    }

    override fun initObserver() {
        viewModel.refreshEvents.observe(viewLifecycleOwner, RefreshDataObserver(this))
        viewModel.loadMoreEvents.observe(viewLifecycleOwner, ListLoadObserver(this))
    }

    override fun initData() {
        refresh()
    }

    fun refresh() {
        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.refreshLayout.setLoadState(XSwipeRefreshLayout.ooOO0.NORMAL)
        binding.refreshLayout.isRefreshing = true
        viewModel.load(true)
    }
}
