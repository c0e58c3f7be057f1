package app.download

import android.net.Uri

/**
 * 媒体文件
 */
data class MediaFile(
    val id: Long = 0L,
    val title: String = "",
    val size: Long = 0L,
    var path: String = "",
    var mimeType: String = "",
    var uri: Uri? = null,
)
