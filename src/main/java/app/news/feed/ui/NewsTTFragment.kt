/*
 * Fragment that shows the news container on refresh and, unless the SDK init state is already
 * true, loads the feed configuration in its view model; it observes that init state through
 * FeedStateObserver for as long as its view exists.
 */
package app.news.feed.ui

import android.view.View
import app.ad.cpu.DpSdkInitializer
import app.base.ui.DataBindingFragment
import app.base2.ApiViewModel
import app.news.R
import app.news.databinding.NewsFragmentTtBinding
import androidx.lifecycle.ViewModelProvider

class NewsTTFragment: DataBindingFragment<NewsFragmentTtBinding, ApiViewModel>() {
    companion object {
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 125)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 217)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 138)
        }
    }

    override val layoutId: Int = R.layout.news_fragment_tt

    /**
     * The view model is created as NewsTTViewModel, which onRefresh casts back to, so changing
     * this type breaks that cast.
     */
    override fun createViewModel(): ApiViewModel = ViewModelProvider(this).get(NewsTTViewModel::class.java)

    @JvmField var position = 0

    override fun loadData() {}

    override fun onRefresh() {
        arguments.let {
            // When arguments are null or lack the key, position keeps its previous value.
            position = it?.getInt(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 7), position) ?: position
            it?.getString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 86), "") ?: ""
            binding.newsContainer.visibility = View.VISIBLE
            val viewModel = this.viewModel as NewsTTViewModel
            // A null state, meaning nothing was posted yet, also counts as not initialized and
            // triggers loading.
            val isInitialized = DpSdkInitializer.initState.value
            if (isInitialized != true) {
                viewModel.launch { loadTitle(viewModel)}
            }
        }
    }

    override fun bindListeners() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, not
        // the fragment.
        DpSdkInitializer.initState.observe(viewLifecycleOwner,FeedStateObserver(this))
    }
}
