/*
 * Each show method only records a page-tracking event through AnalyticsHub and displays nothing to
 * the user. The page name is resolved from a fixed index, through StringDecoder for showInfo and
 * through ByteStringLookup for the others.
 */
package app.ui.background.helper

import android.content.Context

import app.cache3.AnalyticsHub
import app.base.core.di.component.holder.AppComponentHolder
import base.strings.pool.internal.lookup.ByteStringLookup
import text.core.codec.string.decode.StringDecoder

object MessageHelper {

    fun showSuccess() {
        AnalyticsHub.instance.trackPage(ByteStringLookup.lookup(byteArrayOf(), 110))
    }

    fun showFailure() {
        AnalyticsHub.instance.trackPage(ByteStringLookup.lookup(byteArrayOf(), 219))
    }

    fun showWarning() {
        AnalyticsHub.instance.trackPage(ByteStringLookup.lookup(byteArrayOf(), 183))
    }

    fun showInfo() {
        AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 162))
    }

    fun showHint() {
        AnalyticsHub.instance.trackPage(ByteStringLookup.lookup(byteArrayOf(), 85))
    }

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()
}
