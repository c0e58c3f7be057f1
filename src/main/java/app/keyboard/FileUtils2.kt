/*
 * Helpers for turning a path string into a File, deleting files or whole directory trees,
 * hex-encoding a string digest and choosing a cache directory. The path overload of delete goes
 * through toFile and then the File overload, which hands directories to deleteRecursive and
 * handles single files itself.
 */
package app.keyboard

import android.content.Context
import data.tables.ByteTable
import strings.runtime.crypt.codec.StringDecoder
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 文件的帮助类
 */
object FileUtils2 {

    fun toFile(path: String?): java.io.File? {
        // Null and empty paths both give null, so delete("") returns false instead of acting on
        // the working directory.
        if (path == null || path.isEmpty()) return null

        return java.io.File(path)
    }

    /**
     * 递归删除当前目录中所有以及子目录的文件
     * @param fileOrDir 目录（文件）
     * @return 是否成功
     */
    fun deleteRecursive(fileOrDir: java.io.File): Boolean {
        // A missing target counts as success, but an existing non-directory returns false, so
        // callers with a plain file should use delete instead.
        if (fileOrDir.exists()) {
            if (fileOrDir.isDirectory) {
                val children = fileOrDir.listFiles()
                // A null listing, which listFiles gives on an I/O error, is treated like an empty
                // directory, and the final delete then reports the failure.
                if (children != null && children.isNotEmpty()) {
                    for (child in children) {
                        if (child.isFile) {
                            val ret = child.delete()
                            if (!ret) {
                                // Stops at the first child that cannot be removed, leaving the
                                // tree partly deleted; entries that are neither file nor directory
                                // are skipped and make the final delete fail.
                                return false
                            }
                        } else if (child.isDirectory) {
                            val ret = deleteRecursive(child)
                            if (!ret) {
                                return false
                            }
                        }
                    }
                }
                return fileOrDir.delete()
            } else return false
        } else return true
    }

    /**
     * 递归删除当前目录中所有以及子目录的文件
     * @param path 目录（文件）
     * @return 是否成功
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * 递归删除当前目录中所有以及子目录的文件
     * @param fileOrDir 目录（文件）
     * @return 是否成功
     */
    fun delete(fileOrDir: java.io.File?): Boolean {
        if (fileOrDir == null) return false
        // Null returns false, a directory is deleted recursively, a missing path counts as
        // success, a regular file returns its delete result, and any other existing entry returns
        // false.
        if (fileOrDir.isDirectory) {
            return deleteRecursive(fileOrDir)
        } else return !fileOrDir.exists() || (fileOrDir.isFile && fileOrDir.delete())
    }

    fun md5(string: String): String {
        // Empty input is returned as-is, and a digest lookup failure also falls back to returning
        // the input unchanged.
        if (string.isEmpty()) {
            return string
        }
        try {

            val instance: MessageDigest =
                MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 186))
            // Kotlin's toByteArray encodes with UTF-8, so the same text always hashes the same
            // way.
            val digest: ByteArray = instance.digest(string.toByteArray())
            var i: Int
            val buffer = StringBuffer()
            for (b in digest) {
                i = b.toInt()
                // Converts the signed byte to 0..255, so -1 becomes 255 and is written as "ff";
                // values below 16 get the decoded prefix before their single hex digit.
                if (i < 0) i += 256
                if (i < 16) buffer.append(StringDecoder.decode(byteArrayOf(), 33))
                val table = ByteTable.BYTES
                buffer.append(Integer.toHexString(i))
            }
            return buffer.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return string
    }

    /** 获取 根据context 拿到的缓存目录 **/
    fun getExternalCacheDir(context: Context): java.io.File {
        // Falls back to the internal cache directory when the external one is null, for example
        // when shared storage is unavailable.
        var dir = context.externalCacheDir
        return if (dir != null) {
            dir
        } else {
            dir = context.cacheDir
            dir
        }
    }

}
