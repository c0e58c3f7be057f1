/*
 * Passes a WebRequest to another screen by storing it in the shared AppRouter under a decoded key
 * and then navigating to a decoded route path. openPage launches through a RouteLauncher when a
 * Context is given and otherwise through ooOO0's builder. openFragment returns the navigation
 * result cast to ExpressAdManager. The receiving screen reads the request back from the same
 * router, so the put must come before navigation.
 */
package app.web2

import android.content.Context
import app.codec.strings.bytes.array.ByteArrayStringDecoder
import app.common.core.base.kit.page.ExpressAdManager
import app.common.core.base.kit.page.route.RouteLauncher
import app.common.core.base.kit.store.AppRouter
import codec.strings.text.bytes.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0

/**
 * 页面跳转帮助类
 */
object WebNavigator {
    init {
        StringDecoder.decode(byteArrayOf(), 49)
        ByteArrayStringDecoder.decode(byteArrayOf(), 37)
    }

    @JvmStatic
    fun openPage(context: Context?, request: WebRequest) {
        // Creates the shared router on first use so that the put below never runs on null.
        if (AppRouter.instance == null) {
            AppRouter.instance = AppRouter(null)
        }
        val router = AppRouter.instance!!
        router.put(ByteArrayStringDecoder.decode(byteArrayOf(), 39), request)
        if (context != null) {
            val launcher = RouteLauncher(context)
            val path = StringDecoder.decode(byteArrayOf(), 148)
            val postcard: Postcard = launcher.navigator.build(path)
            postcard.navigation(launcher.baseContext)
        } else {
            ooOO0.getInstance().build(ByteArrayStringDecoder.decode(byteArrayOf(), 57)).navigation()
        }
    }

    @JvmStatic
    fun openFragment(request: WebRequest): ExpressAdManager {
        if (AppRouter.instance == null) {
            AppRouter.instance = AppRouter(null)
        }
        val router = AppRouter.instance!!
        router.put(ByteArrayStringDecoder.decode(byteArrayOf(), 255), request)
        // The cast throws if navigation returns null or any type other than ExpressAdManager.
        return ooOO0.getInstance().build(StringDecoder.decode(byteArrayOf(), 215)).navigation() as ExpressAdManager
    }

    /**
     * Navigation payload: only url is required, while the other text fields default to empty and
     * the toolbar to hidden.
     */
    data class WebRequest(
        @JvmField var url: String,
        @JvmField var title: String = "",
        @JvmField var subtitle: String = "",
        @JvmField var tag: String = "",
        @JvmField var showToolbar: Boolean = false
    )
}
