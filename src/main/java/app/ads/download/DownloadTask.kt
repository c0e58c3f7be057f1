/*
 * Acts as a callback that takes a download id string. When the string is empty, it enqueues a
 * DownloadManager request for url into the public Downloads folder, saves the new id under
 * fileName in DownloadRecords, logs it and shows a toast. Otherwise it parses the string as an id,
 * queries its status and passes that status to BaseLayer.handleDownloadStatus.
 */
package app.ads.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.common.storage.kv.download.record.DownloadRecords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @description: 下载任务
 */
class DownloadTask(private val url: String, private val fileName: String) : (String) -> Unit {
    override fun invoke(videoString: String) {
        if (videoString.isEmpty()) {
            // 取 url 中最后一个 '/' 之后、第一个 '?' 之前的部分作为保存的文件名
            val extension = if (url.isNotEmpty()) {
                var lastSlash = -1
                var queryStart = -1
                for (index in url.indices) {
                    val c = url[index]
                    if (c == '/') {
                        lastSlash = index
                    } else if (c == '?') {
                        queryStart = index
                        break
                    }
                }
                if (queryStart != -1) url.substring(lastSlash + 1, queryStart) else url.substring(lastSlash + 1)
            } else {
                ""
            }
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Creates the public Downloads folder when it is missing, so the destination set on
            // the request below can be written.
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 35) + fileName + "]")
                .setDescription(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 229))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, extension)
            // enqueue returns the id the system assigns; it is saved as a decimal string, which is
            // the form the else branch parses back with toLongOrNull.
            val downloadId: Long = BaseLayer.downloadManager().enqueue(request)

            DownloadRecords.save(fileName, downloadId.toString())
            BaseLayer.logger().info(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 128) + fileName +
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 119) + url +
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 15) + downloadId
            )
            // The toast is posted to Dispatchers.Main because toasts need a Looper thread; it
            // appears right after enqueueing, before the download has finished.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(
                    BaseLayer.context(),
                    "下载成功！可前往系统下载管理中查看～",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // Text that is not numeric, or is zero or negative, goes to the warn branch; for
            // example "abc" or "0" is only logged and no status is queried.
            val id = videoString.toLongOrNull()
            if (id != null && id > 0) {
                val downloadStatus = BaseLayer.queryStatus(id)
                BaseLayer.logger().debug(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 143) + downloadStatus +
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 30) + fileName +
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 111) + url +
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 218) + videoString
                )

                BaseLayer.handleDownloadStatus(downloadStatus)
            } else {
                BaseLayer.logger().warn(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 85) + fileName +
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 133) + url +
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 216) + videoString
                )
            }
        }
    }
}
