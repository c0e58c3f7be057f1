/*
 * Hosts a web page screen reached through the router path /pipe/page/web. On creation it fetches
 * page info stored under a key in the shared CleanupItemDelegate instance, and finishes at once if
 * no entry of the right type is there. Otherwise it stores that info again under a second key. It
 * then gets two fragments from the router and adds one to the toolbar container and one to the web
 * container. A lazily created WebViewController holds the pending file-chooser callback and its
 * request code, which onActivityResult answers and clears.
 */
package app.web

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.android.framework.ui.page.BaseActivity
import lib.base.android.framework.ui.page.ExpressAdManager
import lib.base.android.framework.ui.store.CleanupItemDelegate
import lib.codec.strings.ops.impl.StringJoin
import lib.codec.text.encoding.internal.impl.StringCodec
import lib.util.core.android.ext.helpers.ArrayHelpers
import lib.web.page.browser.R
import lib.web.page.browser.model.WebPage
import app.web2.WebViewController
import shared.text.codec.impl.Strings

@Route(path = "/pipe/page/web")
class WebActivity : BaseActivity() {
    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer

    init {
        Strings.decode(byteArrayOf(), 71)
    }

    /**
     * Built on first use with NewInstanceFactory, so WebViewController needs a no-argument
     * constructor. The key copies the form ViewModelProvider uses for get(Class), so a plain get
     * of this class on the same store returns this same instance.
     */
    private val viewModel: WebViewController by ArrayHelpers.lazyOf {
        val factory = ViewModelProvider.NewInstanceFactory()
        val store = viewModelStore
        val canonicalName = WebViewController::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = WebViewController::class.java
        val key = StringJoin.join("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var model = ViewModelProvider(store, factory).get(key, modelClass)
        model as WebViewController
    }

    /**
     * Adds rather than replaces, so two calls for one container stack both fragments. commit only
     * schedules the transaction, so the fragment is attached after this method returns, not at
     * once.
     */
    fun showFragment(fragment: ExpressAdManager, containerId: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(containerId, fragment, null)
        // 4099: fade transition
        transaction.setTransition(4099)

        transaction.commit()
    }

    override fun setLayout() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (CleanupItemDelegate.instance == null) {
            CleanupItemDelegate.instance = CleanupItemDelegate(null)
        }
        val pageKey = Strings.decode(byteArrayOf(), 93)
        if (CleanupItemDelegate.instance == null) {
            CleanupItemDelegate.instance = CleanupItemDelegate(null)
        }
        // A missing entry and an entry of another type both end the activity before any fragment
        // is added.
        val pageInfo = CleanupItemDelegate.instance!!.get(pageKey) as? WebPage.PageInfo
            ?: run {
                finish()
                return
            }
        if (CleanupItemDelegate.instance == null) {
            CleanupItemDelegate.instance = CleanupItemDelegate(null)
        }
        CleanupItemDelegate.instance!!.put(StringCodec.decode(byteArrayOf(), 6), pageInfo)

        // Each route is built by name, and navigation() returns an object that is cast to
        // ExpressAdManager. Any other type throws ClassCastException here.
        val toolbarPage = o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0.getInstance()
            .build(Strings.decode(byteArrayOf(), 172))
            .navigation() as ExpressAdManager
        val webPage = o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0.getInstance()
            .build(Strings.decode(byteArrayOf(), 239))
            .navigation() as ExpressAdManager

        showFragment(toolbarPage, toolbarContainerId)
        showFragment(webPage, webContainerId)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and RESULT_CANCELED are handled, and other result codes leave the
        // callback pending. A cancel answers null whatever the request code. A success answers
        // only when the request code matches the one saved in the view model.
        viewModel.run {
            val filePathCallback = filePathCallback

            when (resultCode) {
                RESULT_OK -> {
                    if (requestCode == this.requestCode) {
                        // Passes a one-element array holding the chosen Uri, or null when the
                        // Intent is absent. Clearing the field afterwards keeps a later result
                        // from calling the same callback again.
                        filePathCallback?.onReceiveValue(
                            (
                                if (data == null || resultCode != RESULT_OK) {
                                    null
                                } else {
                                    data.data
                                })?.let { arrayOf(it) })
                        this.filePathCallback = null
                    }
                }
                RESULT_CANCELED -> {
                    filePathCallback?.onReceiveValue(null)
                    this.filePathCallback = null
                }
            }
        }

    }
}
