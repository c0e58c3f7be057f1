package app.cleanup.ui

import android.os.Environment
import java.io.File

private const val DAY = 24L * 60 * 60 * 1000

/** A file of [size] bytes on external storage, last modified [daysOld] days ago. */
internal fun storageFile(name: String, size: Int, daysOld: Int) =
    File(Environment.getExternalStorageDirectory(), name).apply {
        parentFile?.mkdirs()
        writeBytes(ByteArray(size))
        setLastModified(System.currentTimeMillis() - daysOld * DAY)
    }
