/*
 * Logs broadcast intents whose action matches one of two decoded action strings. For each match,
 * the intent's data string is appended to a decoded prefix and passed with a decoded tag to
 * Logger.log. Intents with any other action, or with no action, produce no output.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.logging3.Logger
import core.text.codec.bytes.internal.ByteStringDecoder

import support.text.codec.strings.StringDecoder

open class IntentLogReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (action != null && action == StringDecoder.decode(
                    byteArrayOf(), 227
                )
            ) {
                // dataString can be null; Kotlin string concatenation then appends the text null
                // to the prefix instead of failing.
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
