/*
 * Saves a bitmap as a quality-100 JPEG into shared photo storage and reports whether the write
 * went through; it can also turn a bitmap into Base64 text. The save first picks a folder:
 * Pictures when isVivoDevice is true, otherwise a DCIM subfolder chosen by which candidate folder
 * exists. It then runs the blocking write on Dispatchers.IO. Below Android Q it writes the file
 * directly and broadcasts its Uri; from Q on it inserts a MediaStore row and streams into the
 * returned Uri.
 */
package app.cache.kv

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.base.utils.device.isVivoDevice
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    /** [saveToGallery2] under the name the background editor's save step uses. */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = saveToGallery2(context, bitmap)

    /**
     * Suspends, so it must be called from a coroutine. The file name carries
     * System.currentTimeMillis, so saves made in different milliseconds get different names.
     */
    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        val fileName = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(
            byteArrayOf(),
            241,
            StringBuilder()
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 52))
                .append(System.currentTimeMillis())
        )
        // Assigned exactly once, in whichever branch below runs.
        val safeRelativePath: String

        if (isVivoDevice()) {
            safeRelativePath = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(
                byteArrayOf(),
                213,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            val dcimPath = Environment.DIRECTORY_DCIM + File.separator
            // The DCIM folder under the external storage root; it is only used to probe which
            // subfolder exists.
            val rootDir = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)

            // Prefer an existing camera folder under DCIM
            val targetFolder = when {
                // The checks run in order and the first existing folder wins. If neither exists,
                // targetFolder is DIRECTORY_DCIM, so the path becomes "DCIM" + "/" + "DCIM" =
                // "DCIM/DCIM".
                rootDir.exists() && File(
                    rootDir,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 49)
                ).exists() -> o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 136)
                rootDir.exists() && File(
                    rootDir,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 183)
                ).exists() -> o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0)
                else -> Environment.DIRECTORY_DCIM
            }
            safeRelativePath = dcimPath + targetFolder
        }

        // realDir and realFile are built and logged on every API level. From Q on, only fileName
        // reaches the MediaStore row.
        val realDir = File(Environment.getExternalStorageDirectory().absolutePath, safeRelativePath)
        if (!realDir.exists()) realDir.mkdirs()
        val realFile = File(realDir, fileName)
        TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 112) + realFile)

        var isSaved = false
        // Moves the disk or provider writes off the caller's thread. isSaved is set inside and
        // read after this block returns.
        withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TagLogger.getLogger()
                    .log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 197) + realFile)

                // use closes the stream even if compress throws. Such an exception leaves
                // saveToGallery2 rather than turning into a false result.
                FileOutputStream(realFile).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }

                context.sendBroadcast(
                    Intent(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 131),
                        Uri.fromFile(realFile)
                    )
                )
                isSaved = true
            } else {
                // The column keys and values all come from helper calls.
                val values = ContentValues().apply {
                    put(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 28),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 41)
                    )
                    put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 234), fileName)
                    put(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 150),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 143)
                    )
                    put(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 1),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 231)
                    )
                    put(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 223),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 106)
                    )
                }
                // insert returns null when the provider cannot create the row; that case returns
                // false and writes nothing.
                val destUri =
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                if (destUri == null) {
                    isSaved = false
                } else {
                    context.contentResolver.openOutputStream(destUri).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    isSaved = true
                }
            }
        }
        return isSaved
    }

    /**
     * A null bitmap writes no bytes, so the result encodes an empty array. Base64.DEFAULT wraps
     * long output with line breaks.
     */
    fun encodeBitmap(bitmap: Bitmap?): String {
        return ByteArrayOutputStream().use { baos ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
    }
}
