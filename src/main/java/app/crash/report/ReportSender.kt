/*
 * Builds two web addresses by joining decoded text pieces with a config version from asset data,
 * the app's name resource and the SDK channel, then opens each in an in-app web page with decoded
 * title text. Both send methods put the parts together in the same order: piece, version, piece,
 * name, piece, channel.
 */
package app.crash.report

import app.base.di.core.component.holder.AppComponentHolder
import app.core.main.R
import app.cache3.AppSdk
import app.web2.WebNavigator
import app.util.codec.text.decode.StringCodec
import lib.util.codec.text.TextCodec

object ReportSender {

    fun sendCrashReport() {
        // The address is rebuilt on every call, so a changed asset value or channel is picked up
        // on the next send.
        val fullURL =
            StringCodec.format(byteArrayOf(), 237) + getConfigVersion() + StringCodec.format(
                byteArrayOf(),
                227
            ) + getAppName() + TextCodec.format(byteArrayOf(), 198) + AppSdk.channel()
        WebNavigator.openPage(null, request = WebNavigator.WebRequest(
            fullURL,
            StringCodec.format(byteArrayOf(), 114),
            StringCodec.format(byteArrayOf(), 215)
        ))
    }

    fun sendFeedback() {
        val fullURL =
            StringCodec.format(byteArrayOf(), 62) + getConfigVersion() + StringCodec.format(
                byteArrayOf(),
                234
            ) + getAppName() + TextCodec.format(byteArrayOf(), 63) + AppSdk.channel()
        WebNavigator.openPage(
            null, request = WebNavigator.WebRequest(
                url = fullURL,
                subtitle = TextCodec.format(byteArrayOf(), 16),
                title = StringCodec.format(byteArrayOf(), 121)
            )
        )
    }

    // Falls back to 1 when the stored value is not a number.
    fun getConfigVersion(): Int {
        // For example, a stored "3" gives 3, while "3a" fails to parse and gives the fallback.
        return AssetFileSource.instance.getValue(TextCodec.format(byteArrayOf(), 168)).toIntOrNull()
            ?: 1
    }

    fun getAppName(): String {
        return AppComponentHolder.baseAppComponent.app().getString(R.string.app_name)
    }
}
