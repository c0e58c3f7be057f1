package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import base.framework.common.core.support.log.Logger
import tools.text.codec.decoder.StringDecoder as ByteStringDecoder

import tools.text.codec.decoder.StringDecoder

open class IntentLogReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (action != null && action == StringDecoder.decode(
                    byteArrayOf(), 227
                )
            ) {
                val data = intent.dataString
                Logger.log(
                    ByteStringDecoder.decode(
                        byteArrayOf(), 241
                    ), ByteStringDecoder.decode(
                        byteArrayOf(), 87
                    ) + data
                )
            }
        }
        if (intent != null) {
            val action = intent.action
            if (action != null && action == StringDecoder.decode(
                    byteArrayOf(), 101
                )
            ) {
                val data = intent.dataString
                Logger.log(
                    StringDecoder.decode(
                        byteArrayOf(), 246
                    ), StringDecoder.decode(byteArrayOf(), 99) + data
                )
            }
        }
    }
}
