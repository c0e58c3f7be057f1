/*
 * Handles the AdCache load result by logging it with a decoded prefix and reporting to the
 * bridge's tallaRa through returnAdResult. AD_AVAILABLE reports status 1 and AD_ERROR reports 0,
 * both with the stored type and adType; any other kind only logs. The container argument is not
 * kept.
 */
package app.h5.play.draw

import android.widget.FrameLayout
import app.tallara.ad.TallaRaActivity
import app.download.Callback2
import ui.model.TaggedValue

class ResultCallback<T>(
    val type: String,
    val adType: String,
    val bridge: TallaRaActivity.AdBridge,
    adContainer: FrameLayout
) : Callback2<Any?> {
    override fun accept(value: Any?) {
        // The unchecked cast throws ClassCastException for any value that is not a TaggedValue.
        val gResult = value as TaggedValue<*>
        val logger = bridge.logger
        // 日志前缀在运行时就地解码
        val bytes = byteArrayOf()
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (98 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8) + ':' + gResult)
        // The value itself is not inspected; only its kind selects the reported status.
        when (gResult.kind) {
            TaggedValue.Kinds.AD_AVAILABLE -> {
                bridge.tallaRa.returnAdResult(type, 1, adType)
            }

            TaggedValue.Kinds.AD_ERROR -> {
                bridge.tallaRa.returnAdResult(type, 0, adType)
            }

            else -> {
            }
        }
    }
}
