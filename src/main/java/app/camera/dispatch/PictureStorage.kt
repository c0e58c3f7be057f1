/*
 * Resolves the absolute save path for a picture by joining the app's external pictures directory
 * with a fixed file name.
 */
package app.camera.dispatch

import android.os.Environment
import base.di.AppComponentHolder
import java.io.File

/** Builds absolute path for picture save location */
object PictureStorage {

    init {
        // Decoded values are discarded
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 208)
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 27)
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 114)
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 201)
    }

    fun getPicturePath(): String {
        val baseDir = AppComponentHolder.baseAppComponent.context()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // If getExternalFilesDir returns null, the parent is null, so File uses the name alone as
        // a relative path and absolutePath resolves it against the process working directory.
        val targetPath = File(
            baseDir?.absolutePath,
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 40)
        ).absolutePath
        return targetPath
    }
}
