/*
 * Shows a web page in a WebView, with a title, address and type read from the launching intent,
 * plus an express ad below it. The companion's startActivity packs those values into the Intent
 * and stores a callback in the static finishListener. initData then configures the WebView, hands
 * its clients to NewsViewModel and starts loading, and initListeners binds the view model's
 * LiveData to the on-screen views. Back presses walk the page history before closing the activity.
 * onDestroy tears down the WebView and then fires and clears finishListener.
 */
package app.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import app.base2.ApiViewModel
import app.base.ui.DataBindingActivity
import app.download.Callback2
import app.feature.news.R
import app.feature.news.databinding.NewsBinding
import app.feature.news.web.actions.AdResultCallback
import app.web.browser.actions.BrowserWebViewClient
import app.web.browser.actions.DownloadIntentListener
import app.feature.news.web.actions.EventObserver
import app.web.browser.actions.FinishClickListener
import app.web.browser.actions.InverseVisibilityObserver
import app.web.browser.actions.LoadClickListener
import app.feature.news.web.actions.NewsViewModel
import app.web.browser.actions.ProgressChromeClient
import app.web.browser.actions.ProgressObserver
import app.web.browser.actions.ReloadClickListener
import app.web.browser.actions.TextObserver
import app.web.browser.actions.VisibilityObserver
import app.feature.news.web.ads.NewsAdListener
import app.widget.hot.update.WidgetUpdater
import app.service.ads.AdContainer
import app.service.ads.AdLoader
import app.config.DefaultTagLogger
import app.service.common.events.EventCenter
import app.logging.logError
import app.logging.logi as logInfo
import app.widget4.CacheWidgetProvider
import androidx.lifecycle.ViewModelProvider

class NewsActivity : DataBindingActivity<NewsBinding, NewsViewModel>() {

    private var title = ""

    /**
     * Exposed as a plain public field for Java callers; it stays empty when the extra is missing,
     * and initData then closes the activity.
     */
    @JvmField var url = ""

    /**
     * Defaults to 0; only the value 2 triggers the widget refresh in initData.
     */
    private var newsType: Int = 0
    override fun initView() {
        val curWin = window
        curWin.statusBarColor = Color.TRANSPARENT
        val contentUI = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        curWin.decorView.systemUiVisibility = contentUI

        // On API 28 and later the layout may extend under the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //适配全面屏手机界面顶到屏幕顶部
            val lp = curWin.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            curWin.attributes = lp
        }
        // This assignment replaces the flags set above, so on API 23 and later LAYOUT_STABLE is
        // dropped and only LAYOUT_FULLSCREEN plus a light status bar (dark icons) remain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let {
                val decor = it.decorView
                //状态栏字体设置为深色
                decor.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        val streamViewBinding = binding as NewsBinding
        streamViewBinding.networkErrorView.singleButton.visibility = View.GONE
        streamViewBinding.backBtn.setOnClickListener(FinishClickListener(this))
        streamViewBinding.shareBtn.setOnClickListener(LoadClickListener(this))

        // The reload listener is attached even though the button is hidden just above, so it works
        // whenever the button is shown.
        streamViewBinding.networkErrorView.singleButton.setOnClickListener(
            ReloadClickListener(
                this
            )
        )
    }

    /**
     * Each extra falls back to "" or 0 when the intent or the key is absent, so title, url and
     * newsType are never null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 122)) ?: ""
        url = intent?.getStringExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 115)) ?: ""
        newsType = intent?.getIntExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 117), 0) ?: 0
        DefaultTagLogger.logInfo(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 183),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 166) + title +
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 157) + url +
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 60) + newsType
        )
        // An empty url ends the activity before any view binding, WebView setup or ad request
        // happens.
        if (url.isEmpty()) {
            DefaultTagLogger.logError(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 84),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 125)
            )
            finish()
            return
        }
        val streamViewBinding = binding as NewsBinding
        streamViewBinding.title.text = title
        // For type 2, clears the cached widget label and pushes a widget update.
        if (newsType == 2) {
            CacheWidgetProvider.setLabel("")
            WidgetUpdater.update()
        }
        val newsViewModel = viewModel as NewsViewModel
        val webView = streamViewBinding.webView
        // JavaScript and DOM storage are enabled, a wide viewport with overview mode fits pages to
        // the screen width, file access is off, and HTTP resources inside HTTPS pages are refused.
        val websettings = webView.settings
        websettings.javaScriptEnabled = true
        websettings.useWideViewPort = true
        websettings.loadWithOverviewMode = true
        websettings.cacheMode = WebSettings.LOAD_DEFAULT
        websettings.allowFileAccess = false
        websettings.javaScriptCanOpenWindowsAutomatically = true
        websettings.loadsImagesAutomatically = true
        websettings.defaultTextEncodingName = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 33)
        websettings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        websettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Both clients report to the view model, and initListeners observes its LiveData. They are
        // installed before loadUrl so the first load's progress and title reach the UI.
        webView.webViewClient = BrowserWebViewClient(newsViewModel)
        webView.webChromeClient = ProgressChromeClient(newsViewModel)
        webView.setDownloadListener(DownloadIntentListener.INSTANCE)
        newsViewModel.loadUrl(webView, url)
        val containerView = streamViewBinding.containerView
        val slotId = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 157)
        // The ad is requested after the page load starts and renders into containerView; results
        // go to NewsAdListener and AdResultCallback.
        AdLoader.getInstance().loadExpressAd(
            slotId,
            AdContainer.from(containerView),
            this,
            NewsAdListener(),
            360,
            0,
            AdResultCallback
        )

    }

    /**
     * Uses the WebView's back history first, so finish() runs only when there is no earlier page.
     */
    fun goBackOrFinish() {
        val webView = (binding as NewsBinding).webView

        if (webView.canGoBack() == true) {
            webView.goBack()
        } else {
            finish()
        }

    }

    override fun initListeners() {
        // Every observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        EventCenter.getInstance().listeners.observe(this, EventObserver(this))
        val newsViewModel = viewModel as NewsViewModel
        newsViewModel.title.observe(this, TextObserver(this))
        newsViewModel.loading.observe(this, VisibilityObserver(this))
        newsViewModel.progress.observe(this, ProgressObserver(this))
        newsViewModel.pageLoaded.observe(this, InverseVisibilityObserver(this))
    }

    override fun getLayoutId() = R.layout.news_activity_nd

    override fun createViewModel(): NewsViewModel {
        val newsViewModel: NewsViewModel =
            ViewModelProvider(this).get(NewsViewModel::class.java)
        return newsViewModel
    }

    companion object {
        /**
         * A single static slot shared by all instances: a second startActivity overwrites an
         * earlier listener, and onDestroy calls and clears whatever is stored at that moment.
         */
        var finishListener: Callback2<Boolean>? = null

        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 31)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 16)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 197)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 149)
        }

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            newsType: Int,
            finishListener: Callback2<Boolean>?
        ) {
            val intent = Intent(context, NewsActivity::class.java)
            // Starting an activity from a non-Activity context, such as a service or the
            // application, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 48), title)
            intent.putExtra(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 9), url)
            intent.putExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 236), newsType)
            // Stored before launching so the listener is in place when the new instance is
            // destroyed.
            Companion.finishListener = finishListener
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * The WebView is detached from its parent before destroy(). The listener then receives true
     * and is cleared, so the static field holds no reference after this point.
     */
    override fun onDestroy() {
        ((binding as NewsBinding).webView.parent as? ViewGroup?)?.removeView(
            (binding as NewsBinding).webView
        )
        (binding as NewsBinding).webView.destroy()
        super.onDestroy()
        finishListener?.accept(true)
        finishListener = null
    }

    override fun onPause() {
        // Forwarding pause and resume lets the WebView suspend and restart its page activity along
        // with the activity.
        super.onPause()
        (binding as NewsBinding).webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        (binding as NewsBinding).webView.onResume()
    }
}
