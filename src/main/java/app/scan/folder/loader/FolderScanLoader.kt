/*
 * Walks folders on external storage for each group of records and reports one list item per group,
 * with its files, total size and package icon. loadFolders resolves each record's relative path
 * under the external root and hands each existing path to scanDirectory. scanDirectory recurses
 * through the folder and feeds every size back through a callback. The LoaderBase flags gate the
 * run: skipNext cancels a single call, and clearing loading stops the run between groups.
 */
package app.scan.folder.loader

import android.content.pm.PackageManager
import android.util.Log
import app.cache.model2.FullRecord
import app.download.DownloadInfo
import app.download.ListItem
import app.keyboard.FileHelper
import app.db.monitor.text.TextUtils2
import app.platform.common.di.component.holder.AppComponentHolder
import initialIndex.core.util.function.ResultConsumer
import stringguard.text.codec.core.StringDecoder
import java.io.File

class FolderScanLoader : LoaderBase() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 134) // 类加载时调用解码器
        }
    }

    /**
     * Appends an entry for every file under directory, depth first, and passes each size to
     * onSize; a path that is not a directory adds nothing.
     */
    fun scanDirectory(
        files: MutableList<DownloadInfo>,
        directory: File,
        mainItem: String,
        info: FullRecord,
        onSize: ResultConsumer<Long>
    ) {
        if (!directory.isDirectory) {
            return
        }

        val fileList = directory.listFiles()
        // An empty or unlistable folder still gets one entry built with the fixed values 7 and 7,
        // and its own length is counted.
        if (fileList.isNullOrEmpty()) {
            // 空文件夹或无法列出内容时添加文件夹条目
            files.add(buildItem(7, 7, mainItem, info.author, directory.name, directory.path, directory.length()))
            onSize.accept(directory.length()) // 回流文件夹大小
        }

        // A null listing ends the call here, after the folder entry has been added; an empty
        // listing just skips the loop.
        for (child in fileList ?: return) {
            if (child.isDirectory) {
                scanDirectory(files, child, mainItem, info, onSize)
            } else {
                val fileSize = child.length()
                onSize.accept(fileSize) // 回流文件大小
                // File entries take pageCount and rowCount from the record, using 0 where either
                // is null.
                files.add(
                    buildItem(
                        info.pageCount ?: 0,
                        info.rowCount ?: 0,
                        mainItem, info.author,
                        child.name,
                        child.path,
                        fileSize
                    )
                )
            }
        }
    }

    override fun loadFolders(
        mainItems: Map<String, List<FullRecord>>,
        onItem: ResultConsumer<ListItem>,
        mediaType: Int
    ) {
        // A set skipNext swallows exactly this call and is reset, so the next call runs normally.
        if (skipNext.get()) { // 检查是否跳过
            skipNext.set(false)
            return
        }

        loading.set(true)
        val root = FileHelper.instance.getExternalPath() // 获取外部路径
        // With no root nothing is emitted, and loading stays set.
        if (root.isEmpty()) { // 检查路径是否为空
            Log.e(StringDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 225))
            return
        }

        for ((mainItem, infos) in mainItems) { // 处理主条目
            // loading is atomic, so another thread can clear it; the current group always finishes
            // before this check stops the loop.
            if (!loading.get()) { // 检查加载状态
                break
            }

            var author = "" // 标题

            val files = mutableListOf<DownloadInfo>() // 文件列表
            var totalSize = 0L
            for (info in infos) { // 处理信息列表
                // Keeps the first non-empty title: titles null, "A", "B" give "A".
                if (author.isEmpty()) { // 取第一个非空标题
                    author = info.title ?: ""
                }

                var rel = TextUtils2.firstNonEmpty(info)
                if (rel.isNullOrEmpty()) { // 检查相对路径是否为空
                    continue
                }

                val directory = File(root, rel) // 获取文件目录
                if (!directory.exists()) { // 检查目录是否存在
                    continue
                }

                // The lambda adds every reported size, including the lengths of empty folders, to
                // totalSize.
                scanDirectory(files, directory, mainItem, info) { size: Long -> totalSize += size } // 扫描目录
            }

            // 获取图标
            val icon = try {
                // mainItem is looked up as a package name; an unknown one leaves icon null.
                AppComponentHolder.baseAppComponent.context.packageManager.run {
                    val info = getPackageInfo(mainItem, 0)
                    info.applicationInfo.loadIcon(this)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            val dedup = ArrayList<DownloadInfo>().apply {
                val seen = HashSet<String?>()
                for (info in files) {
                    // Keeps the first entry for each destination and subtracts each repeat's
                    // downloadedBytes from totalSize.
                    if (seen.add(info.destination)) add(info) else totalSize -= info.downloadedBytes
                }
            }
            // One item is emitted per group even when no files were found, in which case it
            // carries totalSize 0 and an empty list.
            onItem.accept(
                ListItem(
                    mediaType,
                    author,
                    mainItem,
                    icon,
                    totalSize,
                    null,
                    dedup,
                    0
                )
            )
        }
    }
}
