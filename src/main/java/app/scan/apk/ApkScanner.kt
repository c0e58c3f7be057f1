/*
 * Queries the media store's file table through the content resolver and reads a name, a path and a
 * size from each row. It turns the file at that path into a list item using the package manager's
 * archive parser, and passes each item that parses to the caller's consumer. registerListener
 * drives the scan and calls loadApkInfo once per row. Rows that yield null are skipped. accepts
 * acts on an item built here by deleting the file stored as each child's destination.
 */
package app.scan.apk

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log
import app.download.DownloadInfo
import app.download.ListItem
import app.keyboard.FileHelper
import app.scan.folder.filter.ScanFilter
import base.component.crypt.core.core.TextDecoder
import base.component.io.core.core.LogUtil
import base.initialIndex.common.core.common.component.io.FileUtils
import base.initialIndex.common.core.core.holder.AppComponentHolder
import initialIndex.core.core.base.ResultConsumer
import text.codec.strings.decode.StringDecoder

class ApkScanner : ScanFilter() {

    companion object {
        init {
            // Runs once, when the class is first initialized; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }

    /**
     * Returns null for a non-positive size, a missing or non-regular file, or an archive the
     * package manager cannot parse; otherwise it returns an item with exactly one child download.
     */
    fun loadApkInfo(title: String, size: Long, path: String): ListItem? {
        if (size <= 0) {
            Log.d(StringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 3))
            return null
        }
        val context = AppComponentHolder.baseAppComponent.getContext()
        var packageInfo: PackageInfo? = null
        val file = FileUtils.fileFromPath(path)
        if (file != null && file.exists() && file.isFile) {
            try {
                val packageManager: PackageManager? = context.getPackageManager()
                if (packageManager != null) {
                    // Flags 0 ask for no extra details; any exception thrown here is printed and
                    // leaves packageInfo null, which leads to the null return below.
                    packageInfo = packageManager.getPackageArchiveInfo(path, 0)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        if (packageInfo == null) {
            Log.d(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 86))
            return null
        }
        // Starts from LogUtil.prefixed('v') and appends the version name and a space; the label
        // appended below completes the text.
        val stringBuilder = LogUtil.prefixed('v').append(packageInfo.versionName).append(' ')
        val appContext = AppComponentHolder.baseAppComponent.getContext()
        // An app that is not installed counts as not enabled
        val enabled: Boolean = try {
            appContext.getPackageManager()
                    .getApplicationInfo(packageInfo.packageName, 0).enabled
        } catch (e: Exception) {
            false
        }

        val volumeDesc = stringBuilder.append(
                if (enabled) StringDecoder.decode(byteArrayOf(), 190)
                else TextDecoder.decode(byteArrayOf(), 232)
        ).toString()

        val infos = ArrayList<DownloadInfo>()
        // The child's destination is the scanned path, which is the file accepts later deletes,
        // and totalBytes is the size from the media store row.
        infos.add(DownloadInfo(packageInfo.packageName, 5,
                6,
                StringDecoder.decode(byteArrayOf(), 53),
                volumeDesc, totalBytes = size, destination = path))
        return ListItem(8, title, packageInfo.packageName,
                try {
                    // Only NameNotFoundException is mapped to a null icon; other exceptions
                    // propagate to the caller.
                    packageInfo.applicationInfo.loadIcon(AppComponentHolder.baseAppComponent.getContext().getPackageManager())
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                },
                size, children = infos)
    }

    // Deletes the files of all downloads held by the item
    override fun accepts(item: ListItem): Boolean {
        // A null children list still returns true; an exception stops the remaining deletions and
        // yields false.
        return try {
            item.children?.forEach {
                FileHelper.delete(it.destination)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun registerListener(consumer: ResultConsumer<ListItem>): Boolean {
        try {
            // The cursor is opened with empty projection and selection-argument arrays and no sort
            // order; use closes it even on the early return below.
            AppComponentHolder.baseAppComponent.getContext().getContentResolver().query(
                    MediaStore.Files.getContentUri(TextDecoder.decode(byteArrayOf(), 244)),
                    arrayOfNulls<String>(0), TextDecoder.decode(byteArrayOf(), 233), arrayOfNulls(0), null).use {
                if (it == null) {
                    Log.i(StringDecoder.decode(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 76))
                    // A null cursor is the only case that returns false.
                    return false
                } else {
                    // A missing column throws here, is caught below, and the method returns true
                    // with nothing delivered.
                    val nameIndex = it.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 4))
                    val pathIndex = it.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 139))
                    val sizeIndex = it.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 118))
                    while (it.moveToNext()) {
                        val name = it.getString(nameIndex)
                        val path = it.getString(pathIndex)
                        val size = it.getLong(sizeIndex)
                        Log.i(TextDecoder.decode(byteArrayOf(), 47), TextDecoder.decode(byteArrayOf(), 68) + name + TextDecoder.decode(byteArrayOf(), 225) + path + StringDecoder.decode(byteArrayOf(), 13) + size)
                        // Each row is parsed synchronously on the calling thread, and null results
                        // are dropped.
                        val apkInfo = loadApkInfo(name, size, path)
                        if (apkInfo != null) {
                            consumer.accept(apkInfo)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception mid-loop ends the scan, but items already passed to the consumer stay
            // delivered.
            e.printStackTrace()
        }
        return true
    }
}
