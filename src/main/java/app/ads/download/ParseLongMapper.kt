package app.ads.download

import app.web2.WebDownloadProvider
import oOOoOoOO.ooOO0.ooOO0.o0OoOoO.o0oooOo0.o0oooOo0.o0o00o
import oOOoOoOO.ooOO0.ooOO0.o0oooOo0.o0oooOo0_2

object ParseLongMapper : o0oooOo0_2<String, o0o00o<WebDownloadProvider.DownloadStatus>> {
    override fun apply(str: String): o0o00o<WebDownloadProvider.DownloadStatus> {
        val downloadId = str.toLongOrNull() ?: 0L

        return o0o00o(LongCallable(downloadId))
    }
}
