package app.web2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.core.common.ui.args.ArgsStore
import app.base.core.common.ui.page.AudioAnimatorLoader
import app.base.core.common.ui.page.BaseActivity
import app.base.core.common.util.log.Logger
import app.common.kit.ext.args.util.getArgument
import app.pipe.sense.web.R
import app.pipe.sense.web.databinding.WebBinding
import app.router.api.core.launcher.PathNavigator
import app.support.text.codec.impl.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import app.web2.WebRequest
import shared.strings.codec.core.StringDecoder

/**
 * Hosts a WebView page opened by router path, reading its URL and titles from a WebRequest
 * argument and intercepting back presses so the page's own history is walked first.
 */
@Route(path = "/pipe/sense/web")
class WebFragment : AudioAnimatorLoader<WebViewController, WebBinding>() {

    /**
     * Scoped to the activity, so the controller is shared with other fragments of that activity;
     * it is created on the first read of value.
     */
    val viewModelLazy: Lazy<WebViewController> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WebViewController::class.java]
    }

    /**
     * Stays null unless the router lookup in onActivityCreated returns an InterruptProvider.
     */
    var webInterrupt: InterruptProvider? = null

    var interruptEnabled = false

    var pageUrl: String = ""
    var pageName: String = ""
    var pageTitle: String = StringDecoder.decode(ByteArray(0), 31)

    val handledBack = AtomicBoolean(false)

    /**
     * Starts enabled, so every back press reaches this callback until it disables itself.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // makes sure the shared view model exists
            getViewModel()
            val webView: WebView? = requireBinding().webView
            // let the page go back first, otherwise hand the back press to the activity
            val wentBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }

            // With no page history left, the callback turns itself off so later presses skip it,
            // then asks a BaseActivity to handle back inside its lifecycle coroutine scope; any
            // other activity gets no further action for this press.
            if (!wentBack) {
                isEnabled = false
                Logger.log(StringDecoder.decode(ByteArray(0), 22))
                val baseActivity = activity as? BaseActivity
                if (baseActivity != null) {
                    baseActivity.lifecycleScope.launch {
                        baseActivity.handleBack()
                    }
                }
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Passing this fragment as owner ties the callback to the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(
            savedInstanceState
        )
        // Creates the shared store on first use so the argument lookup below has one.
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore(null)
        }
        val argsStore = ArgsStore.instance!!

        // Without a WebRequest argument the method returns here, leaving the binding unbound and
        // no URL loaded.
        val result: WebRequest = getArgument(argsStore, TextDecoder.decode(ByteArray(0), 4)) as WebRequest?
            ?: return

        pageUrl = result.url
        pageName = result.title
        pageTitle = result.subtitle
        interruptEnabled = result.showToolbar

        (PathNavigator.getInstance().build(StringDecoder.decode(ByteArray(0), 161)).navigation()
                as? InterruptProvider)?.let { webInterrupt = it }

        // Binding happens before configureWebView so the controller is attached when the WebView
        // is set up.
        requireBinding().bindController(getViewModel())

        // An empty subtitle is replaced by a default text; this is the title given to
        // createInterrupt.
        pageTitle = pageTitle.takeIf { it.isNotEmpty() } ?: TextDecoder.decode(ByteArray(0), 64)

        // The handler is null when no provider was found; configureWebView then receives null and
        // handleInterrupt is skipped.
        val handler = webInterrupt?.createInterrupt(pageTitle)
        getViewModel().configureWebView(requireBinding().webView, pageName, handler, interruptEnabled)
        handler?.handleInterrupt(requireActivity(), requireActivity(), requireBinding().webView)

        // The URL is handed to the controller before loadUrl starts the load.
        getViewModel().setPendingUrl(pageUrl)

        requireBinding().refreshButton.setOnClickListener {
            getViewModel().refresh(requireBinding().webView)
        }

        requireBinding().webView.loadUrl(pageUrl)


        // View.setOnScrollChangeListener exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireBinding().webView.setOnScrollChangeListener(WebScrollListener(this))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from stopping or destroying the WebView is swallowed so teardown finishes.
        try {
            requireBinding().webView.stopLoading()
            requireBinding().webView.destroy()
        } catch (_: Exception) {
            // ignore
        }
    }

    override fun initObserver() {
    }

    /**
     * The first call creates the activity-scoped controller.
     */
    fun getViewModel(): WebViewController = viewModelLazy.value

    /**
     * Inflates the layout without attaching it, leaving attachment to the caller.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WebBinding = DataBindingUtil.inflate(inflater, R.layout.pi__layout_web, container, false)
}
