/*
 * Acts as an RxJava Function that turns a JSON string into a Timestamp using the app component's
 * Gson and the constructor's type, while url appears only in log messages. A null or empty input
 * is logged and yields null. Any exception while getting Gson or parsing is also logged and yields
 * null. A parsed value may be refreshed to the current time before its class, time and text are
 * logged and it is returned.
 */
package app.net.json

import app.ui.animation.DateUtils
import base.framework.common.core.app.application.baseAppComponent
import app.core.log.Logger
import app.security.strings.StringDecoder
import app.security.text.TextDecoder
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function

/**
 * 将 JSON 字符串转为 [Timestamp] 的类
 */
class JsonResponseParser<T, R>(
    url: String,
    type: Type
) : Function<Any?, Any?> {
    val type: Type = type
    val url: String = url
    override fun apply(o: Any?): Any? {
        // A non-String input fails this cast before either try block, so that exception reaches
        // the caller.
        val json = o as String?
        var timestamp: Timestamp? = null
        try {
            timestamp = if (json.isNullOrEmpty()) {
                Logger.tag(StringDecoder.decode(byteArrayOf(), 183))
                    .error(TextDecoder.decode(byteArrayOf(), 8) + url + StringDecoder.decode(byteArrayOf(), 63))
                return null
            } else {
                // 组件未初始化时抛出异常，由下方 catch 记录
                val gson = baseAppComponent.gson()
                gson.fromJson<Timestamp>(json, type)
            }
        } catch (e: Exception) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 183))
                .error(StringDecoder.decode(byteArrayOf(), 176) + e.message)
            return null
        }
        return try {
            // When DateUtils.isDifferentDay reports true for the parsed time, refresh() resets it
            // to now. An exception in this block still returns the parsed object.
            if (DateUtils.isDifferentDay(timestamp?.time) && timestamp != null) {
                timestamp.refresh()
            }
            val preview = timestamp?.time
            val clazz = if (timestamp != null) timestamp.javaClass.simpleName else TextDecoder.decode(byteArrayOf(), 42)
            Logger.tag(StringDecoder.decode(byteArrayOf(), 183))
                .info(TextDecoder.decode(byteArrayOf(), 93) + clazz + TextDecoder.decode(byteArrayOf(), 39) + preview)
            Logger.tag(StringDecoder.decode(byteArrayOf(), 183))
                .debug(TextDecoder.decode(byteArrayOf(), 33) + timestamp?.toString())
            timestamp
        } catch (e: Exception) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 183))
                .error(StringDecoder.decode(byteArrayOf(), 176) + e.message)
            timestamp
        }
    }
}
