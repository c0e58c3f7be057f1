/*
 * Broadcast receiver that, on any broadcast, reads a stored app id and registers it with the
 * WeChat open SDK through an API object created for that id.
 */
package app.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.cache3.Logger
import tools.text.codec.decoder.StringDecoder
import app.util.AppLogger
import app.util2.ResourceIds

class WeChatRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        Logger.tag(WeChatRegisterReceiver::class.java.simpleName)
            .log(ResourceIds.decode(
                byteArrayOf(),
                37
            ))

        // With a null context only the log line runs; the id is read through the application
        // context, while the receiver's own context creates the API.
        context?.let {
            val context: Context = it
            val applicationContext: Context = context.applicationContext
            val appId = AppLogger.getString(
                applicationContext,
                StringDecoder.decode(byteArrayOf(), 103),
                ""
            )
            WXAPIFactory.createWXAPI(
                context,
                appId
            ).registerApp(appId)
        }
    }

}
