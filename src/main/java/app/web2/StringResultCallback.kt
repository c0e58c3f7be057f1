package app.web2

import android.webkit.ValueCallback
import base.framework.common.core.support.log.Logger
import tools.text.codec.decoder.StringDecoder

class StringResultCallback<T>(private val handler: WebViewController) : ValueCallback<String?>
{
    
    override fun onReceiveValue(data: String?)
    {
        Logger.log(StringDecoder.decode(byteArrayOf(),231) + handler.pendingUrl)
    }
}
