/*
 * Receives ad lifecycle callbacks from the ad SDK and turns each one into a log entry through
 * ConfigNameHolder.instance.log, with a tag and a message built from decoded text pieces.
 * describeEvent flattens an AdParam into one string, and onClicked, onOpenResult and
 * onStatusChanged each append that string to their message. onStatusChanged maps the numeric
 * status to a name and, for status 4, adds the fields of the param's error info. Construction of
 * the handler is deferred through FACTORY.
 */
package app.ad.media

import app.image.config.ConfigNameHolder
import app.logging.log
import adsdk.ads.manager.core.AdErrorInfo
import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.OpenResult
import app.sdk.ads.api.listener.AdEventListener
import app.text.build.util.TextBuilders
import app.text.codec.basic.table.ResourceIds
import app.util.lang.functions.delegates.internal.Lazies
import support.text.codec.table.Strings

class AdEventHandler : AdEventListener {

    /**
     * FACTORY wraps construction in Lazies.create, so the handler is built only when the lazy
     * value is first read.
     */
    companion object {
        @JvmField
        val FACTORY: Lazy<AdEventHandler> = Lazies.create { AdEventHandler() }

        /**
         * Runs when the companion is initialized, and its result is discarded.
         */
        init {
            // 类加载时调用一次解码
            Strings.decode(byteArrayOf(), 39)
        }
    }

    /**
     * A null param yields a single decoded piece. Otherwise the fields are joined in a fixed order
     * (slot name, type, platform, unit id, request id, extra), each preceded by its own decoded
     * separator.
     */
    fun describeEvent(param: AdParam?): String {
        if (param == null) return Strings.decode(byteArrayOf(), 171)
        return "${ResourceIds.decode(byteArrayOf(), 27)}${param.slotName()}${Strings.decode(byteArrayOf(), 163)}${param.getType()}${Strings.decode(byteArrayOf(), 59)}${param.platform()}${ResourceIds.decode(byteArrayOf(), 18)}${param.unitId()}${Strings.decode(byteArrayOf(), 171)}${param.requestId()}${ResourceIds.decode(byteArrayOf(), 93)}${param.extra()}"
    }

    override fun onClicked(param: AdParam) {
        ConfigNameHolder.instance.log(Strings.decode(byteArrayOf(), 158), "${ResourceIds.decode(byteArrayOf(), 145)}${describeEvent(param)}")
    }

    /**
     * Native load events produce no log entry.
     */
    override fun onNativeLoaded(param: AdParam) {
    }

    /**
     * Only OpenResult.SUCCESS takes the first branch. Any other result logs under a different tag
     * and appends errorInfo as JSON, which the string template renders as "null" when errorInfo is
     * absent.
     */
    override fun onOpenResult(param: AdParam, result: OpenResult, errorInfo: AdErrorInfo?) {
        if (result == OpenResult.SUCCESS) {
            ConfigNameHolder.instance.log(Strings.decode(byteArrayOf(), 2), "${ResourceIds.decode(byteArrayOf(), 249)}${describeEvent(param)}")
        } else {
            ConfigNameHolder.instance.log(
                ResourceIds.decode(byteArrayOf(), 15),
                "${ResourceIds.decode(byteArrayOf(), 253)}${describeEvent(param)}${ResourceIds.decode(byteArrayOf(), 144)}${errorInfo?.toJson()}"
            )
        }
    }

    override fun onStatusChanged(param: AdParam, status: Int) {
        // Statuses 1 to 8 each map to a name. Any other value gives an empty name, but the raw
        // number still appears in brackets, so status 9 produces " [9] " after the description.
        val statusName = when (status) {
            1 -> Strings.decode(byteArrayOf(), 178)
            4 -> ResourceIds.decode(byteArrayOf(), 160)
            3 -> ResourceIds.decode(byteArrayOf(), 233)
            2 -> ResourceIds.decode(byteArrayOf(), 87)
            5 -> Strings.decode(byteArrayOf(), 33)
            6 -> Strings.decode(byteArrayOf(), 248)
            7 -> Strings.decode(byteArrayOf(), 233)
            8 -> Strings.decode(byteArrayOf(), 207)
            else -> ""
        }
        var msg = "${ResourceIds.decode(byteArrayOf(), 10)}${describeEvent(param)} $statusName[$status] "
        // Error details are added only for status 4 and only when param.errorInfo is non-null.
        // Each of code, desc, platformCode and platformMsg is appended only when non-empty, with
        // its own separators, so an error with only desc set contributes just that segment.
        if (status == 4) {
            param.errorInfo?.let { error ->
                val sb = StringBuilder()
                sb.append(ResourceIds.decode(byteArrayOf(), 247))
                if (!error.code.isNullOrEmpty()) sb.append(ResourceIds.decode(byteArrayOf(), 77)).append(error.code).append(ResourceIds.decode(byteArrayOf(), 175))
                if (!error.desc.isNullOrEmpty()) sb.append(ResourceIds.decode(byteArrayOf(), 228)).append(error.desc).append(ResourceIds.decode(byteArrayOf(), 58))
                if (!error.platformCode.isNullOrEmpty()) sb.append(ResourceIds.decode(byteArrayOf(), 147)).append(error.platformCode).append(ResourceIds.decode(byteArrayOf(), 117))
                if (!error.platformMsg.isNullOrEmpty()) sb.append(Strings.decode(byteArrayOf(), 6)).append(error.platformMsg)
                // The collected details pass through TextBuilders.decodeInto before being appended
                // to msg.
                msg += TextBuilders.decodeInto(byteArrayOf(-95), 252, sb)
            }
        }
        ConfigNameHolder.instance.log(Strings.decode(byteArrayOf(), 157), msg)
    }
}
