package app.popup.manager.model

import android.graphics.Color
import app.common.span.SpanHelper as AppLogger
import tools.text.codec.outline.Outlines as StringHelper
import tools.text.codec.decoder.StringDecoder as TextDecoder

suspend fun AppRemovePopupScenes.findApk(): Boolean {
    val count = (1..10).random().toString()
    val builder = StringBuilder()
    StringHelper.appendDecodedWith(byteArrayOf(), 224, builder, count)
    val title = StringHelper.appendDecodedToString(byteArrayOf(), 228, builder)
    val info = scene
    val span = AppLogger.highlight(title, arrayOf(count), Color.parseColor(TextDecoder.decode(byteArrayOf(), 172)))
    info.descSpan = span
    return true
}
