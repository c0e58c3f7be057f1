/*
 * Records analytics events by building a parameter map with LogUtil, adding the caller's arguments
 * under keys decoded at call time, and passing that map with AnalyticsHub.instance to a LogUtil
 * dispatch call. The methods share no state and need no call order, and each one reads the hub
 * instance again when called. Three methods send through dispatch and three through
 * dispatchWithExtras.
 */
package app.common.util.tracker

import android.content.Context
import app.cache3.AnalyticsHub
import app.base.lib.core.di.holder.AppComponentHolder
import app.runtime.reflect.util.LogUtil
import app.runtime.strings.codec.impl.StringDecoder
import support.text.codec.impl.TextDecoder

object EventTracker {
    /**
     * The inline getter keeps no copy, so each access reads the context from the app component
     * again.
     */
    private val context: Context
        inline get() = AppComponentHolder.baseAppComponent.context

    /**
     * eventCode goes both into createParams and under one decoded key, so it appears twice in what
     * is sent.
     */
    fun logEvent(eventCode: String?) {
        val params = LogUtil.createParams(byteArrayOf(), 204, eventCode)
        params.put(TextDecoder.decode(byteArrayOf(), 134), eventCode)
        LogUtil.dispatch(
            byteArrayOf(),
            197,
            AnalyticsHub.instance,
            params
        )
    }

    /**
     * The value seeds createParams and is also stored under its own key next to extraKey, so the
     * map holds two caller entries.
     */
    fun logEventWithExtra(extraKey: String, extraValue: String?) {
        val params = LogUtil.createParams(byteArrayOf(), 41, extraValue)
        params.put(TextDecoder.decode(byteArrayOf(), 69), extraKey)
        params.put(TextDecoder.decode(byteArrayOf(), 22), extraValue)
        LogUtil.dispatchWithExtras(
            byteArrayOf(),
            75,
            AnalyticsHub.instance,
            params
        )
    }

    /**
     * Only this method builds its map with createExtraParams, and it mixes StringDecoder and
     * TextDecoder keys.
     */
    fun logEventWithParams(paramKey: String, paramValue: String?) {
        val extraParams = LogUtil.createExtraParams(byteArrayOf(), 20, paramValue)
        extraParams.put(StringDecoder.decode(byteArrayOf(), 148), paramKey)
        extraParams.put(TextDecoder.decode(byteArrayOf(), 9), paramValue)
        LogUtil.dispatchWithExtras(
            byteArrayOf(),
            119,
            AnalyticsHub.instance,
            extraParams
        )
    }

    /**
     * This builds the same way as logEventWithTarget and differs only in the decode numbers used.
     */
    fun logEventWithValue(valueKey: String, valueData: String?) {
        val params = LogUtil.createParams(byteArrayOf(), 61, valueData)
        params.put(StringDecoder.decode(byteArrayOf(), 169), valueKey)
        params.put(StringDecoder.decode(byteArrayOf(), 217), valueData)
        LogUtil.dispatch(
            byteArrayOf(),
            141,
            AnalyticsHub.instance,
            params
        )
    }

    fun logEventWithTarget(targetKey: String, targetValue: String?) {
        val params = LogUtil.createParams(byteArrayOf(), 145, targetValue)
        params.put(StringDecoder.decode(byteArrayOf(), 226), targetKey)
        params.put(StringDecoder.decode(byteArrayOf(), 21), targetValue)
        LogUtil.dispatch(
            byteArrayOf(),
            155,
            AnalyticsHub.instance,
            params
        )
    }

    /**
     * This uses dispatchWithExtras on a map from createParams, unlike logEventWithValue.
     */
    fun logEventWithSource(sourceKey: String, sourceValue: String?) {
        val params = LogUtil.createParams(byteArrayOf(), 57, sourceValue)
        params.put(StringDecoder.decode(byteArrayOf(), 123), sourceKey)
        params.put(TextDecoder.decode(byteArrayOf(), 110), sourceValue)
        LogUtil.dispatchWithExtras(
            byteArrayOf(),
            176,
            AnalyticsHub.instance,
            params
        )
    }
}
