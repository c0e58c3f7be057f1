package app.popup.manager.model

import android.graphics.Color
import com.base.lib.core.text.span.AppLogger
import com.guard.decode.core.impl.StringDecoder
import com.guard.outline.helper.StringHelper

suspend fun AppRemovePopupScenes.cleanApk() {
    val builder = StringBuilder().append((1..10).random())
    val remove = StringHelper.buildWithDecoded(byteArrayOf(63, 125), 114, builder)
    val titleBuilder = StringBuilder()
    StringHelper.appendDecodedWith(byteArrayOf(), 13, titleBuilder, remove)
    val title = StringHelper.appendDecodedToString(byteArrayOf(), 247, titleBuilder)

    scene.setActionText(
        StringDecoder.decode(byteArrayOf(), 138)
    )
    scene.setMessageSpan(
        AppLogger.highlight(title, arrayOf(remove), Color.parseColor(StringDecoder.decode(byteArrayOf(), 134)))
    )
}
