/*
 * Builds the app-removal popup's description around a random count and colours that count.
 */
package app.popup.manager.model

import android.graphics.Color
import com.base.lib.core.text.span.AppLogger
import com.guard.outline.helper.StringHelper
import common.guard.strings.core.TextDecoder

suspend fun AppRemovePopupScenes.findApk(): Boolean {
    // A random integer from 1 to 10 inclusive, for example "7".
    val count = (1..10).random().toString()
    val builder = StringBuilder()
    StringHelper.appendDecodedWith(byteArrayOf(), 224, builder, count)
    val title = StringHelper.appendDecodedToString(byteArrayOf(), 228, builder)
    val info = scene
    // The count string is the only text given a colour.
    val span = AppLogger.highlight(title, arrayOf(count), Color.parseColor(TextDecoder.decode(byteArrayOf(), 172)))
    info.descSpan = span
    return true
}
