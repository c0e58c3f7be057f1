/*
 * Serves downloads to the web layer through WebDownloadProvider, under an ARouter path. On the
 * first call with a non-null context, init creates one DownloadCompleteReceiver and registers it
 * for two actions on the application context. download and getStatusByUrl both turn a URL into a
 * file name through BaseLayer and take that name's state from the WebBridgeVideoDownloadRepository
 * singleton. download forwards the states to BaseLayer.handleState, while getStatusByUrl maps them
 * into the provider's status type.
 */
package app.ads.download

import android.content.Context
import android.content.IntentFilter
import app.common.base.shared.data.download.WebBridgeVideoDownloadRepository
import app.protect.strings.codec.runtime.StringCipher
import app.web2.WebDownloadProvider
import com.alibaba.android.arouter.facade.annotation.Route
import guard.runtime.strings.codec.Decoder
import io.reactivex.rxjava3.core.Single

@Route(path = "/extsrv/downloader")
class DownloaderService : WebDownloadProvider {

    /**
     * Only init sets this. Reading it before a successful init throws, as with any unset lateinit
     * property.
     */
    lateinit var receiver: DownloadCompleteReceiver

    override fun init(context: Context?) {
        if (context == null) return
        if (!this::receiver.isInitialized) {
            receiver = DownloadCompleteReceiver(context)
            // The receiver is registered only once, on its application context
            if (receiver.registered.compareAndSet(false, true)) {
                val filter = IntentFilter().apply {
                    addAction(StringCipher.decode(byteArrayOf(), 2))
                    addAction(Decoder.decode(byteArrayOf(), 100))
                }
                receiver.appContext.registerReceiver(receiver, filter)
            }
        }
    }

    override fun download(url: String) {
        val fileName = BaseLayer.fileNameForUrl(url)
        // The helper receives the repository's state source and a callback. The callback passes
        // each state, along with the original url and the derived file name, to
        // BaseLayer.handleState.
        oOOoOoOO.ooOO0.ooOO0.oo0oo0oo.ooOO0.o0OoOoO(
            WebBridgeVideoDownloadRepository.getInstance().observeState(fileName),
            null,
            { state -> BaseLayer.handleState(url, fileName, state) },
            1
        )
    }

    override fun getStatusByUrl(url: String): Single<WebDownloadProvider.DownloadStatus> {
        val fileName = BaseLayer.fileNameForUrl(url)
        // The mapping runs only when the returned Single is subscribed, so calling this method
        // does no work by itself.
        val state = io.reactivex.rxjava3.internal.operators.single.SingleMap(
            WebBridgeVideoDownloadRepository.getInstance().observeState(fileName)
        ) {
            when (it) {
                is WebBridgeVideoDownloadRepository.DownloadState.NotDownloaded -> WebDownloadProvider.DownloadStatus.NotDownloaded
                is WebBridgeVideoDownloadRepository.DownloadState.Queued -> WebDownloadProvider.DownloadStatus.Queued
                is WebBridgeVideoDownloadRepository.DownloadState.Downloading -> WebDownloadProvider.DownloadStatus.Downloading(it.progress)
                is WebBridgeVideoDownloadRepository.DownloadState.Paused -> WebDownloadProvider.DownloadStatus.Paused(it.progress)
                is WebBridgeVideoDownloadRepository.DownloadState.Completed -> WebDownloadProvider.DownloadStatus.Completed(it.filePath)
                is WebBridgeVideoDownloadRepository.DownloadState.Failed -> WebDownloadProvider.DownloadStatus.Failed(it.error.message)
            }
        }
        return state
    }
}
