/*
 * Forwards both calls to this package's top-level functions of the same names.
 */
package app.files.uri

import android.net.Uri
import java.io.File

object FileUriCalls {
    fun toUri(file: File): Uri = app.files.uri.toUri(file)

    fun substringFrom(uri: String): String = app.files.uri.substringFrom(uri)
}
