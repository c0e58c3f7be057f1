/*
 * Routes each log call to a lazily created tag logger, choosing the logger method from the Android
 * log level. Each message is built as the caller's tag, a level-specific separator and the text.
 * Verbose output skips the tag logger's own methods and writes to xlog under the logger's shared
 * lock. Errors that carry a throwable go to the stack-trace method instead of being concatenated.
 * Level values outside the five handled ones are logged at info.
 */
package app.core.feature.logger

import app.logging.LogPrinter
import app.support.format.util.LogUtil
import app.support.text.codec.decoder.ResourceStringDecoder
import base.framework.common.core.support.log.Logger
import com.tencent.mars.xlog.Log
import kotlin.concurrent.read
import protect.text.runtime.decoder.StringsDecoder

class CleanupItemDelegate : LogPrinter {

    /**
     * Kotlin's default lazy is synchronized, so the tag logger is created once, on the first call
     * to logger(), and shared by all later calls.
     */
    val provider = lazy {
        Logger.getLogger(ResourceStringDecoder.decode(byteArrayOf(), 250))
    }

    override fun print(level: Int, tag: String, msg: String, tr: Throwable?) {

        val logger = logger()
        when (level) {
            // Only verbose writes to xlog directly, using the tag logger's tag, so it bypasses
            // whatever the tag logger does in its own methods.
            android.util.Log.VERBOSE -> {
                val message = LogUtil.newStringBuilder(tag)
                    .append(ResourceStringDecoder.decode(byteArrayOf(), 46))
                    .append(msg).toString()
                // Writes straight to xlog while holding the shared read lock of the logger.
                Logger.lock.read {
                    Log.v(logger.tag, message)
                }
            }

            android.util.Log.DEBUG -> {
                logger.d(
                    LogUtil.newStringBuilder(tag).append(
                        ResourceStringDecoder.decode(byteArrayOf(), 145)
                    ).append(msg).toString()
                )
            }

            android.util.Log.INFO -> {
                logger.i(
                    LogUtil.newStringBuilder(tag).append(
                        ResourceStringDecoder.decode(byteArrayOf(), 98)
                    ).append(msg).toString()
                )
            }

            android.util.Log.WARN -> {
                logger.w(
                    LogUtil.newStringBuilder(tag).append(
                        ResourceStringDecoder.decode(byteArrayOf(), 192)
                    ).append(msg).toString()
                )
            }

            android.util.Log.ERROR -> {
                // With no throwable the message is concatenated like the other levels; with one,
                // the tag and message are passed separately so the stack trace is printed with
                // them.
                if (tr == null) {
                    logger.e(
                        LogUtil.newStringBuilder(tag).append(
                            ResourceStringDecoder.decode(byteArrayOf(), 51)
                        ).append(msg).toString()
                    )
                } else {
                    logger.printErrStackTrace(
                        tr,
                        ResourceStringDecoder.decode(byteArrayOf(), 43),
                        tag,
                        msg
                    )
                }
            }

            else -> {
                // Any level not matched above, such as android.util.Log.ASSERT, is written at info
                // rather than dropped.
                logger.i(
                    LogUtil.newStringBuilder(tag).append(StringsDecoder.decode(byteArrayOf(), 208)).append(msg).toString()
                )
            }
        }
    }

    /**
     * Reads the lazy value, creating the logger if this is the first access.
     */
    fun logger(): Logger.TagLogger = provider.value

}
