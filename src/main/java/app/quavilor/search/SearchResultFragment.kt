/*
 * Shows search results in a web view inside a fragment reached through a router path. On activity
 * creation it picks a URL from the fragment arguments or from the keyword in the activity-scoped
 * SearchViewModel. It then configures the web view through an activity-scoped WebViewController
 * and loads the URL, keeping it pending so a reload view can retry it. Toolbar navigation steps
 * back through the web history before handing control to the activity, and the web view is stopped
 * and destroyed when the view goes away.
 */
package app.quavilor.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.AudioAnimatorLoader
import app.base.ui.BaseActivity
import app.quavilor.R
import app.quavilor.databinding.SearchResultBinding
import app.strings.codec.StringDecoder
import app.strings.concat.StringConcat
import app.web2.WebViewController
import com.alibaba.android.arouter.facade.annotation.Route
import lib.strings.codec.TextDecoder

@Route(path = "/quavilor/search/result")
class SearchResultFragment : AudioAnimatorLoader() {

    /**
     * Keyed to the hosting activity, so every fragment of that activity shares one controller;
     * being lazy, first access must come after attachment because requireActivity throws before
     * it.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }
    private val argsHolder by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }
    private var query: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        SearchResultBinding.inflate(inflater, container, false)

    override fun setupClickListeners() {
        (binding as SearchResultBinding).toolbar.setNavigationOnClickListener {
            val webView = (binding as SearchResultBinding).webView
            // Go back inside the web view first; only leave through the activity when there is no history
            val handled = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!handled) {
                (activity as? BaseActivity)?.setupClickListeners()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments bundle or key both end up as the empty string, so query is never
        // null.
        query = arguments?.getString(StringDecoder.decode(byteArrayOf(), 6), "").orEmpty()
        (binding as SearchResultBinding).toolbar.setTitle(TextDecoder.decode(byteArrayOf(), 223))
        val ctrl = viewModel
        // Configured before any load so the settings apply to the first page.
        ctrl.configureWebView((binding as SearchResultBinding).webView, "", null, false)
        // The keyword from the arguments takes precedence over the one held by the shared view model
        val keyword = argsHolder.searchKeyword.get()?.toString() ?: ""
        // For example, a query of "abc" with keyword "xyz" loads "abc", while an empty query falls
        // back to "xyz".
        val urlToLoad = if (query.isNotEmpty()) query else keyword
        // Stored so the reload view's click can load the same URL again later.
        viewModel.setPendingUrl(urlToLoad)
        (binding as SearchResultBinding).reloadView.setOnClickListener { viewModel.loadPendingUrl((binding as SearchResultBinding).webView) }
        (binding as SearchResultBinding).webView.loadUrl(if (urlToLoad.isEmpty()) StringDecoder.decode(byteArrayOf(), 139) else StringConcat.decodeAndAppend(byteArrayOf(), 197, StringBuilder(), urlToLoad))
    }

    override fun clearCache() { }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading is stopped before destroy, and any exception is swallowed so view teardown still
        // completes.
        try {
            (binding as SearchResultBinding).webView.stopLoading()
            (binding as SearchResultBinding).webView.destroy()
        } catch (_: Exception) {}
    }

    companion object
}
