/*
 * Helpers for paths and files, plus size formatting. A null or empty path maps to no File, and
 * delete builds on that. Each format method forwards to SizeFormatter: three go to formatValue,
 * three to formatUnit and one to formatFileSize.
 */
package app.common.file

import android.os.Environment
import app.format.SizeFormatter
import java.io.File

object FileUtils {

    @JvmStatic
    fun fileFromPath(path: String?): File? = if (path.isNullOrEmpty()) null else File(path)

    @JvmStatic
    fun fileNameFromPath(path: String): String = path.substringAfterLast(File.separatorChar)

    @JvmStatic
    fun getDcimDirectory(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    @JvmStatic
    fun delete(path: String?): Boolean {
        val file = fileFromPath(path) ?: return false
        // A null path gives false, and a file that does not exist gives true. deleteRecursively
        // also removes a directory's contents, and it returns false if any part stays behind.
        return !file.exists() || file.deleteRecursively()
    }

    @JvmStatic
    fun copyFile(sourcePath: String, targetPath: String): Boolean {
        val source = File(sourcePath)
        if (!source.isFile) {
            return false
        }
        val target = File(targetPath)
        // Creates missing parent folders first. copyTo with overwrite replaces an existing target,
        // and it throws on I/O errors rather than returning false.
        target.parentFile?.mkdirs()
        source.copyTo(target, overwrite = true)
        return true
    }

    @JvmStatic
    fun formatSize(bytes: Number): String = SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatValue(bytes: Number): String = SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatSizeValue(bytes: Number): String = SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatUnit(bytes: Number): String = SizeFormatter.formatUnit(bytes)

    @JvmStatic
    fun formatSizeUnit(bytes: Number): String = SizeFormatter.formatUnit(bytes)

    @JvmStatic
    fun formatCount(bytes: Number): String = SizeFormatter.formatUnit(bytes)

    @JvmStatic
    fun formatFileSize(bytes: Number): String = SizeFormatter.formatFileSize(bytes)
}
