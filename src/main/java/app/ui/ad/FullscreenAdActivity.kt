/*
 * Shows a full-screen ad as soon as this screen opens. The caller goes through
 * Launcher.startActivity, which stores the parameters and an optional result callback in companion
 * fields, because the Intent itself carries no extras. initView and initData then read those
 * fields to set up an immersive window and ask AdCache to render the ad into the container. On the
 * second onResume the screen closes itself. onDestroy reports a CLOSED result to the callback and
 * clears both fields, so startActivity must run before each launch.
 */
package app.ui.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.adapt.ResourceIds
import app.adapt.databinding.ApiActivityAdBinding
import app.base.ui.DataBindingActivity
import app.base2.ApiViewModel
import app.base2.PageFragment
import app.download.Callback2
import app.image.config.AdCache
import app.image.config.InputConsumer
import app.image.config.ResultConsumer
import app.keyboard.CacheSubdir
import app.logging.logMessage
import app.net.AdResult
import app.net.request.Level
import app.net.request.Request2
import tools.text.codec.decoder.StringDecoder
import app.text.TextDecoder
import ui.host.ViewGroupHolder
import androidx.lifecycle.ViewModelProvider

/**
 * 跳转到此 Activity 后自动展示全屏广告，不需要用户交互。
 */
class FullscreenAdActivity : DataBindingActivity<ApiActivityAdBinding, ApiViewModel>() {

    /**
     * Set on the first onResume; any later resume, such as returning after the ad has opened
     * another screen, closes this screen.
     */
    private var resumed = false

    /**
     * Companion state is static, so only one pending launch exists at a time; a second
     * startActivity overwrites the first one's parameters.
     */
    companion object Launcher {
        /**
         * Read by initView, initData and onDestroy, and reset to null in onDestroy.
         */
        private var currentParams: AdParams? = null
        /**
         * Kept when a later startActivity passes no callback, because it is only overwritten by a
         * non-null value.
         */
        @JvmField var resultCallback: Callback2<in AdResult<Request2>>? = null
        /**
         * Exposes the companion object as a field for Java callers.
         */
        @JvmField val launcher: Launcher = this

        init {
            // 返回值未使用
            StringDecoder.decode(byteArrayOf(), 153)
        }

        /**
         * 启动全屏广告 Activity
         * @param context Context，可为 Activity 或 Application Context
         * @param params 广告参数
         * @param callback Activity 销毁时的回调（可选）
         */
        fun startActivity(
            context: Context,
            params: AdParams,
            callback: Callback2<in AdResult<Request2>>? = null
        ) {
            currentParams = params
            if (callback != null) resultCallback = callback
            val intent = Intent(context, FullscreenAdActivity::class.java)
            // A non-Activity context has no task to join, so Android requires NEW_TASK in that
            // case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = ResourceIds.api_activity_ad

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(PageFragment::class.java)
    }

    override fun initView() {
        // 全屏无状态栏，沉浸式
        val view = window.decorView
        // Hides the status and navigation bars; sticky immersive mode lets a swipe reveal them
        // briefly, then hides them again.
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN)

        // Cutout mode exists only from API 28; short-edges lets the ad extend into a notch on the
        // short sides.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attr
        }
        actionBar?.hide()
        supportActionBar?.hide()
        val params = currentParams
        // The ad view is hidden only when parameters exist and enabled is false; with null
        // parameters it stays visible and initData finishes the screen anyway.
        if (params != null && !params.enabled) {
            (binding as ApiActivityAdBinding).adView.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val params = currentParams
        val unitId = params?.adUnitId
        // Missing parameters or an empty unit id logs the values and closes the screen without
        // showing anything.
        if (params == null || unitId.isNullOrEmpty()) {
            CacheSubdir.apply {
                logMessage(
                    tag = StringDecoder.decode(byteArrayOf(), 253),
                    message = "${TextDecoder.decode(byteArrayOf(), 173)}$params${TextDecoder.decode(byteArrayOf(), 77)}$unitId${StringDecoder.decode(byteArrayOf(), 129)}"
                )
            }
            finish()
            return
        }

        // 自动展示广告，无需用户交互
        AdCache.instance.show(unitId, ViewGroupHolder((binding as ApiActivityAdBinding).adContainer), this, InputConsumer(params), ResultConsumer(this, params))
    }

    override fun initListeners() {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-reads the companion parameters, which a new startActivity may have replaced, since
        // the new intent carries no data.
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        val params = currentParams
        val callback = resultCallback
        // No result is sent unless both parameters and a callback exist; testMode only selects
        // which message text goes with the CLOSED level.
        if (params != null && callback != null) {
            val message = when (params.testMode) {
                true -> StringDecoder.decode(byteArrayOf(), 6)
                else -> StringDecoder.decode(byteArrayOf(), 88)
            }
            callback.accept(
                AdResult(
                    Request2(
                        params.adUnitId,
                    ),
                    Level.CLOSED,
                    message
                )
            )
        }
        // Clearing both fields means a callback fires at most once, and a later launch never
        // reuses stale parameters.
        currentParams = null
        resultCallback = null
    }
    /**
     * 广告启动参数配置
     */
    class AdParams(
        /** 广告位 ID */
        val adUnitId: String,
    ) {
        /** 广告标签文字 */
        var label: String? = null

        /** 广告描述文字 */
        var description: String? = null

        /** 为 false 时隐藏广告视图，默认 true */
        var enabled: Boolean = true

        /** 默认 false */
        var testMode: Boolean = false

        /**
         * Equality depends only on adUnitId, so label, description, enabled and testMode are
         * ignored; hashCode matches this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdParams) return false
            return adUnitId == other.adUnitId
        }

        override fun hashCode(): Int = adUnitId.hashCode()

        override fun toString(): String = "${TextDecoder.decode(byteArrayOf(), 26)}$adUnitId)"
    }
}
