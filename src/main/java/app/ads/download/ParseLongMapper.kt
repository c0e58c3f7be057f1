package app.ads.download

import app.web2.WebDownloadProvider
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as o0o00o
import io.reactivex.rxjava3.functions.Function as o0oooOo0_2

object ParseLongMapper : o0oooOo0_2<String, o0o00o<WebDownloadProvider.DownloadStatus>> {
    override fun apply(str: String): o0o00o<WebDownloadProvider.DownloadStatus> {
        val downloadId = str.toLongOrNull() ?: 0L

        return o0o00o(LongCallable(downloadId))
    }
}
