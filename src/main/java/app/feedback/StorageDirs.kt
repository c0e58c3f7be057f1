package app.feedback

import android.content.Context
import app.databinding.R
import java.io.File

fun getStorageDir(context: Context): File {
    val appContext = context.applicationContext
    val dir = context.externalMediaDirs.firstOrNull()?.run {
        File(this, appContext.resources.getString(R.string.app_name)).also {
            it.mkdirs()
        }
    }
    // Fall back to internal storage when no usable external media dir exists
    return if (dir != null && dir.exists()) dir else appContext.filesDir
}
