/*
 * Turns a File into a Uri and cuts a URI string from a decoded marker onward. Both are stateless
 * top-level functions that Java sees as FileUris.
 */
@file:JvmName("FileUris")

package app.files.uri

import android.net.Uri
import android.os.Build
import java.io.File
import app.base.lib.core.di.holder.AppComponentHolder
import app.runtime.strings.codec.impl.StringDecoder
import shell.core.stub.ShellBase
import support.text.codec.impl.TextDecoder

// From API 24 on, file URIs go through the content provider instead of file:// URIs.
fun toUri(file: File): Uri {
    return if (Build.VERSION.SDK_INT >= 24) {
        ShellBase.getUriForFile(
            AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(), 250),
            file
        )
    } else {
        Uri.fromFile(file)
    }
}

fun substringFrom(uri: String): String {
    val index = uri.indexOf(TextDecoder.decode(byteArrayOf(), 111))
    // The marker is kept: if it is found at index 5, the result runs from index 5 to the end. A
    // missing marker gives an empty string, not null.
    return if (index >= 0) uri.substring(index) else ""
}
