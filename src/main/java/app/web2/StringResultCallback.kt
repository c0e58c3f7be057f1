/*
 * Receives a string result, ignores its value, and logs a decoded message followed by the
 * controller's pending URL.
 */
package app.web2

import android.webkit.ValueCallback
import com.common.core.lib.util.log.Logger
import com.resources.strings.bytes.array.StringDecoder

class StringResultCallback<T>(private val handler: WebViewController) : ValueCallback<String?>
{
    
    override fun onReceiveValue(data: String?)
    {
        Logger.log(StringDecoder.decode(byteArrayOf(),231) + handler.pendingUrl)
    }
}
