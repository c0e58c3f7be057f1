/*
 * Writes and reads whole text files by path, logging each call and returning false or null rather
 * than throwing on an empty path or an I/O failure. Writing creates missing parent directories and
 * the file, then replaces its contents. Reading first checks that the path exists, falling back to
 * FileUtils2's resolved file and, on API 29 and later, a content resolver lookup, before loading
 * the bytes into a string.
 */
package app.keyboard

import android.net.Uri
import android.os.Build
import app.logging.log
import app.logging.logError
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtils3 {

    init {
        // Decoded on class load; the result is not kept.
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 178)
    }

    fun writeText(path: String, text: String): Boolean {
        Logger.DEFAULT.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 211) + path
        )
        
        // An empty path is refused before any File object is built.
        if (path.isEmpty()) {
            Logger.DEFAULT.logError(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 244),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 72)
            )
            return false
        }
        
        val file = File(path)
        // Creation failures are only printed; if the file still cannot be opened, the stream below
        // throws and false is returned.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            try { file.createNewFile() } catch (e: IOException) { e.printStackTrace() }
        }
        
        var fos: FileOutputStream? = null
        return try {
            // Opening with append false truncates, so the text replaces any previous content;
            // Kotlin's toByteArray encodes it as UTF-8.
            fos = FileOutputStream(file, false)
            fos.write(text.toByteArray())
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // A failed close is printed and leaves the already chosen result unchanged.
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun readText(path: String): String? {
        Logger.DEFAULT.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 203) + path
        )
        
        if (path.isEmpty()) {
            Logger.DEFAULT.logError(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 238),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 157)
            )
            return null
        }
        
        val file = File(path)
        // Reading context throws if AppContextHolder.application has not been set, even when the
        // plain file exists.
        val context = AppContextHolder.context
        // A missing plain file may still be reachable through a resolved file or, on Android 10+, a content URI
        val exists = if (file.exists()) {
            true
        } else {
            val absolutePath = file.absolutePath
            val resolvedFile = FileUtils2.toFile(absolutePath)
            // A null from toFile counts as not existing.
            if (resolvedFile == null) {
                false
            } else if (resolvedFile.exists()) {
                true
            } else if (Build.VERSION.SDK_INT >= 29) {
                try {
                    // Opening a descriptor is only an existence probe, so it is closed straight
                    // away.
                    val descriptor = context.contentResolver.openAssetFileDescriptor(
                        Uri.parse(absolutePath),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 84)
                    )
                    if (descriptor == null) {
                        false
                    } else {
                        try {
                            descriptor.close()
                        } catch (e: IOException) {
                            // A failed close does not change the result.
                        }
                        true
                    }
                } catch (e: FileNotFoundException) {
                    false
                }
            } else {
                false
            }
        }
        if (!exists) {
            Logger.DEFAULT.logError(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 188),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 199)
            )
            return null
        }
        
        var fis: FileInputStream? = null
        return try {
            fis = FileInputStream(file)
            // The buffer is sized from available(), so a 12-byte file gives a 12-byte buffer
            // decoded in one call.
            val buffer = ByteArray(fis.available())
            fis.read(buffer)
            String(buffer, Charset.forName(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 66)))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
