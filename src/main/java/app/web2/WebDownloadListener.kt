/*
 * Handles WebView download requests by rejecting empty URLs and non-positive content lengths, then
 * passing the URL to a route-resolved provider, or logging a warning when no provider resolves.
 */
package app.web2

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import com.common.core.lib.util.log.Logger
import com.resources.strings.bytes.array.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class WebDownloadListener : DownloadListener
{
    
    // Download handler looked up by route on first use; null when the route yields no provider
    private val downloadCallback = lazy { ARouter.getInstance().build(ooOO0.oOooO0(byteArrayOf(),86)).navigation() as? WebDownloadProvider }
    
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long)
    {
        if (url.isNullOrEmpty())
        {
            Logger.warn(ooOO0.oOooO0(byteArrayOf(),239))
            return
        }
        
        // Zero or negative lengths, such as an unreported size, end here without starting a
        // download.
        if (contentLength <= 0)
        {
            Logger.warn(StringDecoder.decode(byteArrayOf(),139))
            return
        }
        
        // Reading value runs the route lookup on the first download only; later calls reuse the
        // cached result, including a null one.
        if (downloadCallback.value != null)
        {
            Logger.info(ooOO0.oOooO0(byteArrayOf(),65) +
                        url +
                        "]")
            downloadCallback.value?.download(url)
        }
        else
        {
            Logger.warn(
                StringDecoder.decode(byteArrayOf(),214))
        }
    }
}
