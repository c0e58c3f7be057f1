/*
 * Finds APK files on mounted external storage and turns each one into an AppInfo. listApkFiles
 * walks the tree through collectFiles, which recurses into every directory the SuffixFileFilter
 * lets through and collects the files it passes. Each file's label, icon and package name are then
 * read from the ApplicationInfo that ApkUtils returns for the archive.
 */
package app.storage.scan

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileFilter
import app.common.util.log.Logger
import app.core.lib.common.di.holder.AppComponentHolder
import app.core.lib.common.util.file.ApkUtils
import app.core.lib.common.util.file.FileUtils
import app.itemstore.model.AppInfo
import tools.text.codec.decoder.StringCipher
import guard.strings.codec.runtime.StringDecoder

object ApkScanner {

    init {
        // Decoded once when the object loads; the result is not used.
        StringCipher.decrypt(byteArrayOf(), 151)
    }

    /**
     *  批量扫描 APK
     */
    fun listApkFiles(): List<AppInfo> {
        val apkFiles = mutableListOf<File>()
        val root = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        collectFiles(apkFiles, File(root), SuffixFileFilter(StringDecoder.decode(byteArrayOf(), 196)))

        return apkFiles
            .map { file ->
                Logger.log(StringCipher.decrypt(byteArrayOf(), 154), StringCipher.decrypt(byteArrayOf(), 74) + file.path)
                val apkPath = file.path
                // getApkApplicationInfo is called once per field, so three times for each file. A
                // null result gives an empty label, a null icon and an empty package name.
                val label = AppComponentHolder.baseAppComponent.application().let { context ->
                    ApkUtils.getApkApplicationInfo(context, apkPath)?.let {
                        context.packageManager.getApplicationLabel(it).toString()
                    } ?: ""
                }
                val icon = AppComponentHolder.baseAppComponent.application().let { context ->
                    ApkUtils.getApkApplicationInfo(context, apkPath)?.let {
                        context.packageManager.getApplicationIcon(it)
                    }
                }
                val packageName = AppComponentHolder.baseAppComponent.application().let { context ->
                    ApkUtils.getApkApplicationInfo(context, apkPath)?.packageName ?: ""
                }
                // appSize keeps the raw byte count from file.length(), while appFileSize holds the
                // FileUtils-formatted text of the same value.
                AppInfo(
                    appName = label,
                    appPackageName = packageName,
                    appApkPath = apkPath,
                    appApkModify = file.lastModified(),
                    appIcon = icon,
                    appSize = file.length(),
                    appFileSize = FileUtils.formatFileSize(file.length()),
                )
            }
    }

    /**
     *  递归读取手机上的apk 文件
     */
    fun collectFiles(files: MutableList<File>, file: File?, fileFilter: FileFilter) {
        // A null or missing file ends the branch without output. A file that reaches here is added
        // with no suffix check, because filtering happens in the parent's listFiles call. A root
        // that is itself a file is therefore added whatever its name.
        if (file != null && file.exists()) {
            if (file.isFile) {
                files.add(file)
                return
            }
            // listFiles returns null when the directory cannot be read, and the safe call then
            // skips it.
            val array = file.listFiles(fileFilter)
            array?.forEach { file ->
                collectFiles(files, file, fileFilter)
            }
        }
    }

    /**
     * 过滤文件
     */
    class SuffixFileFilter(val suffix: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return if (pathname == null) {
                false
            } else {
                // Directories always pass so that the recursion can descend into them. Files pass
                // only when their name ends with the suffix, ignoring case.
                pathname.isDirectory || pathname.name.endsWith(suffix, true)
            }
        }
    }

    fun delete(context: Context, path: String) {
        // No-op.
    }

}
