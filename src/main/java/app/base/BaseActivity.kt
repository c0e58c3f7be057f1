/*
 * Runs the activity's setup as a fixed sequence of empty hooks that subclasses override. Window,
 * argument and layout hooks run in onCreate. View, data and listener hooks run later in
 * onPostCreate, which the platform calls after onStart and after state restore. The back and
 * finish hooks default to onBackPressed or finish.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.core.FlowableTransformer

abstract class BaseActivity : AppCompatActivity() {

    /**
     * This holds the result of prepare() from onCreate. A subclass can return false from prepare()
     * to mark its container as not ready.
     */
    var containerReady = false
        private set

    /**
     * Window hooks run before the arguments are read, and setLayout runs last. The boolean
     * returned by setTransparentBackground is not used here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setupWindow()
        setTransparentBackground()
        initArgs(intent?.extras)
        containerReady = prepare()
        setLayout()
    }

    /**
     * These hooks run after the layout is set. The order is binding, then data, then views, then
     * listeners, then the requested fragment, then the ready callbacks.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initBinding()
        initData(savedInstanceState)
        initView(savedInstanceState)
        initView()
        setupViews()
        initPage()
        initListeners()
        loadRequestedFragment()
        onReady()
        onCreate()
    }

    open fun prepare(): Boolean = true

    open fun initWindow() {}

    open fun setupWindow() {}

    /** Sets the window's background; true when it is transparent. */
    open fun setTransparentBackground(): Boolean = false

    open fun initArgs(bundle: Bundle?) {}

    open fun setLayout() {}

    open fun initBinding() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun setupViews() {}

    open fun initPage() {}

    open fun initListeners() {}

    open fun loadRequestedFragment() {}

    open fun onReady() {}

    open fun onCreate() {}

    open fun handleBack() {
        onBackPressed()
    }

    open fun onBackAction() {
        onBackPressed()
    }

    /** Leaves the page's inner step or, on its first, the page. */
    open fun goBackOrFinish() {
        finish()
    }

    open fun setupClickListeners() {
        finish()
    }

    open fun finishPage() {
        finish()
    }

    open fun finishFlow() {
        finish()
    }

    /** Drops what a stream brings once this page is destroyed. */
    fun <T : Any> option(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
        upstream.filter { !isDestroyed }
    }
}
