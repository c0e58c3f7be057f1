/*
 * Implements SessionApi around a home-screen widget. It is ready once any widget exists. Pages are
 * BrowserFragments that carry the index and url in their arguments. The ready callback is passed
 * on to NewsCacheManager. Reading isActive is not a plain check: on API 26 and later it asks the
 * launcher to pin a CacheWidgetProvider widget and reports whether that request went through.
 */
package app.news.databinding

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import app.config.DefaultTagLogger
import app.config.SessionApi
import app.download.Callback2
import app.keyboard.AppContextHolder
import app.logging.log
import app.news.manager.NewsCacheManager
import app.support.helper.calls.CallHelper
import app.widget.hot.update.WidgetUpdater
import app.widget4.CacheWidgetProvider
import browser.ui.BrowserFragment
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * 桌面小组件固定管理类
 */
class PinWidgetFeature : SessionApi {

    override fun isReady(): Boolean {
        val context = AppContextHolder.context
        return WidgetUpdater.hasWidgets(context)
    }

    override fun loadPage(index: Int, url: String): Fragment {
        // createBundle builds the base bundle. The index and url are then written under two
        // decoded keys, so the fragment can read them from its arguments.
        val bundle = CallHelper.createBundle(byteArrayOf(), 25, url).also {
            it.putInt(ooOO0.oOooO0(byteArrayOf(), 50), index)
            it.putString(ooOO0.oOooO0(byteArrayOf(), 40), url)
        }
        val fragment: Fragment = BrowserFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun setReadyCallback(state: Callback2<Boolean>) {
        NewsCacheManager.getInstance().load(state)
    }

    override val isActive: Boolean get() {
        val context = AppContextHolder.context
        var result = false
        // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26, so older
        // devices return false.
        if (Build.VERSION.SDK_INT >= 26) {
            val appWidgetManager = WidgetUpdater.getAppWidgetManager(context)
            val newWidget = ComponentName(
                context,
                CacheWidgetProvider::class.java
            )
            val pendingIntent = if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent.getBroadcast(
                    context, 0,
                    Intent(),
                    // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
                    0x14000000
                )
            } else {
                null
            }
            // A null intent means the launcher cannot pin widgets; this case is logged and result
            // stays false.
            if (pendingIntent == null) {
                log(
                    DefaultTagLogger.instance,
                    ooOO0.oOooO0(byteArrayOf(), 149),
                    ooOO0.oOooO0(byteArrayOf(), 43)
                )
            } else {
                // True means the launcher accepted the request, not that the user has placed the
                // widget.
                result = appWidgetManager.requestPinAppWidget(newWidget, null, pendingIntent)
                log(
                    DefaultTagLogger.instance,
                    ooOO0.oOooO0(byteArrayOf(), 146),
                    ooOO0.oOooO0(byteArrayOf(), 66) + result
                )
            }
        }
        return result
    }
}
