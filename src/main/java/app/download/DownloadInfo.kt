/*
 * Holds the state of one download in a mutable data class: source url, priority, retry count, file
 * name and path, sizes, status, content Uri and etag. Every field has a default, so DownloadInfo()
 * can be built empty and filled in later.
 */
package app.download

import android.net.Uri
import app.media.model.ImageItem

data class DownloadInfo(
    var url: String? = "",
    var priority: Int = 0,
    var retryCount: Int = 0,
    var fileName: String = "",
    var mimeType: String = "",
    var totalBytes: Long = 0L,
    var downloadedBytes: Long = 0L,
    var destination: String = "",
    var extras: ImageItem? = null,
    var status: Int = -1
    , var contentUri: Uri? = null
    , var etag: String = ""
) {
    /** The file's path under the name the app scan tasks delete it. */
    val icon: String get() = destination

    // Only part of the fields make up the text form
    override fun toString(): String {
        // Only url, priority, retryCount, fileName, mimeType, downloadedBytes and destination
        // appear, each after a label string from a helper call; totalBytes, status, extras,
        // contentUri and etag are left out.
        return o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 127) + url +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 193) + priority +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 33) + retryCount +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 195) +
                fileName + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 143) + mimeType +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 154) + downloadedBytes +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 33) + destination
    }
}
