/*
 * Maps an id string to a deferred status lookup. Text that is not a valid Long becomes id 0, and
 * the query runs only when the returned Single is subscribed.
 */
package app.ads.download

import app.web2.WebDownloadProvider
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

object ParseLongMapper : Function<String, SingleFromCallable<WebDownloadProvider.DownloadStatus>> {
    override fun apply(str: String): SingleFromCallable<WebDownloadProvider.DownloadStatus> {
        val downloadId = str.toLongOrNull() ?: 0L

        return SingleFromCallable(LongCallable(downloadId))
    }
}
