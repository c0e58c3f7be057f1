package app.util

import java.io.File

object PathUtils {

    /** True when a file exists at [path]. */
    fun isValidPath(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
