/*
 * Listens for download broadcasts and branches on the intent action. One action logs a positive
 * download id, then has BaseLayer map the id to a file name and mark that name finished. A second
 * action only logs the id at debug level, and a third is matched and ignored.
 */
package app.ads.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.base.shared.util.log.Logger
import app.protect.strings.codec.runtime.StringCipher
import guard.runtime.strings.codec.Decoder
import java.util.concurrent.atomic.AtomicBoolean

class DownloadCompleteReceiver(context: Context) : BroadcastReceiver() {

    val appContext: Context = context.applicationContext
    /**
     * DownloaderService flips this with compareAndSet, so each receiver is registered at most
     * once.
     */
    val registered = AtomicBoolean(false)
    val downloadManager: Logger.LogEntry
        get() = Logger.tag(Decoder.decode(byteArrayOf(), 96))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            when (intent.action) {
                Decoder.decode(byteArrayOf(), 129) -> {
                    val downloadId = intent.getLongExtra(StringCipher.decode(byteArrayOf(), 126), -1L)
                    // A missing extra yields the -1 default, so it and any other non-positive id
                    // are skipped.
                    if (downloadId > 0) {
                        downloadManager.info(StringCipher.decode(byteArrayOf(), 199) + "$downloadId")
                        val fileName = BaseLayer.fileNameForId(downloadId)
                        BaseLayer.markFinished(fileName)
                    }
                }
                Decoder.decode(byteArrayOf(), 56) -> {
                    val downloadId = intent.getLongExtra(StringCipher.decode(byteArrayOf(), 2), -1L)
                    if (downloadId > 0) {
                        downloadManager.debug(Decoder.decode(byteArrayOf(), 231) + "$downloadId")
                    }
                }
                // Recognised, but nothing is done for it
                Decoder.decode(byteArrayOf(), 66) -> {}
            }
        }
    }
}
