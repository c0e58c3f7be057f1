package app.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import app.common.codec.strings.impl.StringCodec
import tools.text.codec.outline.Outlines as SpanUtils
import app.feature.scenes.R
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import popup.scenes.manager.PopupScene
import protect.text.cipher.core.TextCipher

class HighlightPopup() : PopupScene() {

    override suspend fun checkShow(data: Any?): Boolean {
        val count = (data as? String)?.toIntOrNull() ?: 4
        val builder = StringBuilder().append(count - 1)
        val countText = SpanUtils.decodeAppend(byteArrayOf(), 160, builder)
        val scene = getScene()
        val content = StringCodec.decode(byteArrayOf(), 28) + countText + ""
        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 148))
        val keys = arrayOf<String?>(countText.toString())
        val spannable = SpannableString(content)
        // Show each key found in the content in the highlight color and in bold
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    SpanUtils.setColorSpan(color, spannable, start, key.length + start, 33)
                    SpanUtils.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        scene.setFooter(spannable)
        return true
    }

    override fun getIconRes(): Int {
        return R.drawable.img_pop_phone_screen
    }

    override fun getOverlay(): ItemGroup? {
        return null
    }

    override fun createScene(): ItemDescriptor {
        return ItemDescriptor(
            9,
            TextCipher.decrypt(byteArrayOf(), 195),
            "", "",
            StringCodec.decode(byteArrayOf(), 220),
            StringCodec.decode(byteArrayOf(), 103),
            StringCodec.decode(byteArrayOf(), 93),
            "",
            "",
            false
        ).also { it.index = 25 }
    }
}
