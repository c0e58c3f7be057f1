package app.keyboard

import android.os.Environment

object BaseLayer {

    /** The root of the shared storage, or an empty path when there is none. */
    @JvmStatic
    fun getRootPath(): String = Environment.getExternalStorageDirectory()?.absolutePath ?: ""
}
