/*
 * Sends predefined analytics events to the shared AnalyticsHub instance. One method records a page
 * view. The other two build a parameter map through CallHelper, store the given string under a
 * decoded key, and hand the map back to CallHelper to deliver.
 */
package app.cache

import android.content.Context
import app.base.framework.core.di.holder.AppComponentHolder
import app.cache3.AnalyticsHub
import app.support.helper.calls.CallHelper
import app.support.text.codec.core.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * AnalyticsHub 预定义事件快捷方法
 */
object EventReporter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun reportStartup() {
        AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 101))
    }

    fun reportValue(value: String?) {
        val params = CallHelper.createMap(byteArrayOf(), 40, value)
        // The argument is stored as given, including null, and is also passed to createMap above.
        params[StringDecoder.decode(byteArrayOf(), 180)] = value
        CallHelper.dispatch(byteArrayOf(), 120, AnalyticsHub.instance, params)
    }

    fun reportError(error: String?) {
        val params = CallHelper.createMap(byteArrayOf(), 87, error)
        params[ooOO0.oOooO0(byteArrayOf(), 49)] = error
        // Errors go through dispatchError rather than dispatch, so the two report kinds take
        // separate paths to AnalyticsHub.
        CallHelper.dispatchError(byteArrayOf(), 184, AnalyticsHub.instance, params)
    }
}
