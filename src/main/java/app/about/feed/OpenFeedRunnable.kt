/*
 * Gathers the SDK's appId, projectId and lsn into a key=value query, logs it, Base64-encodes it,
 * and opens a web request carrying the encoded text through ActivityTracker. The work is launched
 * in the fragment's lifecycleScope, so it is cancelled if that lifecycle is destroyed first.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import app.common.kit.debug.log.level.LogSwitch
import app.cache3.AppSdk
import app.sdk.base.data.store.core.ServiceProvider
import app.cache3.ActivityTracker
import app.support.logging.core.output.console.Logger
import app.text.builder.impl.TextBuilder
import app.text.codec.impl.core.TextCodec
import tools.text.codec.decoder.StringDecoder as Strings

class OpenFeedRunnable(private val fragment: AboutFragment) : Runnable {
    override fun run() {
        ServiceProvider.get()
        fragment.lifecycleScope.launch {
            val listOf = listOf(
                Pair(TextCodec.decode(byteArrayOf(), 237), AppSdk.appId),
                Pair(TextCodec.decode(byteArrayOf(), 191), AppSdk.projectId),
                Pair(Strings.decode(byteArrayOf(), 230), AppSdk.lsn)
            )
            // Each pair becomes a key=value entry, and the entries are joined with a separator
            // from the codec, in the list's order.
            val joinToString = listOf.map { it.first + "=" + it.second }
                .joinToString(TextCodec.decode(byteArrayOf(), 1)) { it }
            // Both log calls run only when switch 1 is on.
            if (LogSwitch.isEnabled(1)) {
                Logger.log(TextBuilder.decodeConcat(byteArrayOf(), 27, StringBuilder(), joinToString))
            }
            // The joined query is Base64-encoded before it is appended to the page address.
            val encoded = joinToString.toByteArray(Charsets.UTF_8).toByteString().base64()
            if (LogSwitch.isEnabled(1)) {
                Logger.log(TextBuilder.decodeJoin(byteArrayOf(), 68, StringBuilder(), encoded))
            }
            // The page address is a TextBuilder prefix followed by the encoded query.
            ActivityTracker.open(
                fragment.context,
                ActivityTracker.WebRequest(
                    TextBuilder.decodeConcat(byteArrayOf(), 167, StringBuilder(), encoded),
                    TextCodec.decode(byteArrayOf(), 0),
                    TextCodec.decode(byteArrayOf(), 78)
                )
            )
        }
    }
}
