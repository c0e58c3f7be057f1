/*
 * Holds the stop and skip flags shared by loaders and builds download entries from scan results.
 */
package app.scan.folder.loader

import android.net.Uri
import app.download.DownloadInfo
import java.util.concurrent.atomic.AtomicBoolean

abstract class LoaderBase : FolderLoader { // 加载器基类
    @JvmField
    val loading = AtomicBoolean(true) // 正在加载标志
    @JvmField
    val skipNext = AtomicBoolean(false) // 跳过下一次标志

    /**
     * A null author or title becomes an empty string, and the sixth DownloadInfo argument is fixed
     * at 0L.
     */
    fun buildItem(
        mediaType: Int, // 媒体类型
        level: Int, // 级别
        filePath: String, // 文件路径
        author: String? = "", // 作者
        title: String? = "", // 标题
        destination: String, // 目的地
        fileSize: Long, // 文件大小
        thumbUri: Uri? = null // 缩略图 URI
    ): DownloadInfo {
        return DownloadInfo(
            filePath,
            mediaType,
            level,
            title ?: "",
            author ?: "",
            0L,
            fileSize,
            destination = destination,
            contentUri = thumbUri
        )
    }
}
