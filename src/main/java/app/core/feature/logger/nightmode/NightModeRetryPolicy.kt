/*
 * Treats a configured ratio as a point within each clock hour: the stretch from the top of the
 * hour up to that point counts as on, the rest of the hour as off. The retry policy is enabled
 * only when the clamped ratio lies strictly between 0 and 1. getTimeout waits until the next
 * switch, either the ratio point or the next top of the hour. syncTracking reads the analytics
 * opt-out flag, compares it with whether the current time is before the ratio point, and writes
 * the flag only when the two differ.
 */
package app.core.feature.logger.nightmode

import android.content.Context
import app.config.model.ConfigValues
import app.keyboard.AppContextHolder
import app.core.base.keyboard.AppLogger
import app.core.base.logging.printer.printLog
import app.db.monitor.state.BaseRetryPolicy
import app.tracking.AnalyticsHolder
import tools.text.codec.outline.Outlines as LogUtil
import app.support.text.codec.decoder.ResourceStringDecoder
import java.util.Calendar
import protect.text.runtime.decoder.StringsDecoder

class NightModeRetryPolicy : BaseRetryPolicy() {

    companion object {

        init {
            // Decoded once when the class is loaded; the result is not kept.
            ResourceStringDecoder.decode(byteArrayOf(), 171)
        }
    }

    /**
     * 0~3599.
     */
    fun currentMinuteSecond(): Int {
        // The result counts seconds into the current hour of local time; at 12:34:56 it is 34 * 60
        // + 56 = 2096.
        val calendar = Calendar.getInstance()
        val minute = calendar[Calendar.MINUTE] //0~59 minute
        val second = calendar[Calendar.SECOND] // 0~59
        return minute * 60 + second
    }

    override fun isEnabled(): Boolean {
        val nightFraction = nightFraction()
        // A ratio of 0 or 1, or one clamped to those, leaves no switch inside the hour, so the
        // policy is off.
        return nightFraction > 0 && nightFraction < 1
    }

    override fun getTimeout(retryCount: Int): Long {
        // Uses the raw ratio rather than nightFraction(), so no clamping applies here.
        val nightFraction = ConfigValues.getNightModeRatio()
        val switchMinuteSecond = (nightFraction * 60 * 60).toInt()
        val currentMinuteSecond = currentMinuteSecond() //0~3599
        // For a ratio of 0.25 the switch is at 900 s: at 600 s the wait is 300 s, and at 1200 s it
        // is 3600 - 1200 = 2400 s, up to the next hour.
        val timeout = if (switchMinuteSecond > currentMinuteSecond) {
            switchMinuteSecond - currentMinuteSecond
        } else {
            3600 - currentMinuteSecond
        }
        val spLogger = AppLogger
        val tag = ResourceStringDecoder.decode(byteArrayOf(), 155)
        val builder = StringBuilder()
        builder.append(ResourceStringDecoder.decode(byteArrayOf(), 61))
        builder.append(nightFraction)
        LogUtil.appendDecoded(byteArrayOf(), 108, builder, switchMinuteSecond)
        LogUtil.appendDecoded(byteArrayOf(), 155, builder, currentMinuteSecond)
        spLogger.printLog(
            tag,
            builder.append(ResourceStringDecoder.decode(byteArrayOf(), 131)).append(timeout).toString()
        )
        // The timeout is computed in seconds and returned in milliseconds.
        return timeout * 1000L
    }

    /**
     * 0-1f.
     */
    fun nightFraction(): Float {
        val nightFraction = ConfigValues.getNightModeRatio()
        // Clamps the configured ratio into the range 0 to 1.
        return if (nightFraction < 0) 0F else if (nightFraction > 1) 1F else nightFraction
    }

    override suspend fun syncTracking(): Boolean {
        val contract = AnalyticsHolder.getInstance().providerLazy.value
        val context = AppContextHolder.getContext()
        var handleOK = false
        // If reading the flag throws, it is taken as false.
        val lastOneOpen = try {
            contract.getOptOut(context)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val spLogger = AppLogger
        spLogger.printLog(
            ResourceStringDecoder.decode(byteArrayOf(), 214),
            ResourceStringDecoder.decode(byteArrayOf(), 171) + lastOneOpen
        )

        // True during the first part of the hour; for a ratio of 0.25 that is minutes 0 to 14.
        val nowTagOpen = (nightFraction() * 60 * 60).toInt() > currentMinuteSecond()
        spLogger.printLog(
            StringsDecoder.decode(byteArrayOf(), 94),
            StringsDecoder.decode(byteArrayOf(), 146) + lastOneOpen + ResourceStringDecoder.decode(byteArrayOf(), 131) + nowTagOpen
        )
        // When the flag already matches, nothing is written and handleOK stays false, so false
        // covers both the no-change case and a failed write.
        if (lastOneOpen != nowTagOpen) {
            val contract = AnalyticsHolder.getInstance().providerLazy.value
            val context: Context = AppContextHolder.getContext()
            handleOK = try {
                contract.setOptOut(
                    context,
                    nowTagOpen
                )
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            AppLogger.printLog(
                StringsDecoder.decode(byteArrayOf(), 224),
                StringsDecoder.decode(byteArrayOf(), 95) + handleOK
            )
        }

        AppLogger.printLog(
            StringsDecoder.decode(byteArrayOf(), 248),
            ResourceStringDecoder.decode(byteArrayOf(), 70) + handleOK
        )
        return handleOK
    }

}
