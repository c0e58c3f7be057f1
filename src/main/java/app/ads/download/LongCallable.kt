/*
 * Wraps a download id so that BaseLayer.queryStatus runs only when call() is invoked, which defers
 * the lookup for ParseLongMapper.
 */
package app.ads.download

import app.web2.WebDownloadProvider
import java.util.concurrent.Callable

class LongCallable(private val value: Long) : Callable<WebDownloadProvider.DownloadStatus> {
    override fun call(): WebDownloadProvider.DownloadStatus {
        return BaseLayer.queryStatus(value)
    }
}
