package app.popup.manager.model

import app.common.codec.strings.impl.StringCodec
import app.feature.scenes.R
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import popup.scenes.manager.PopupScene
import kotlinx.coroutines.delay
import protect.text.cipher.core.TextCipher

class TaskListPopup() : PopupScene() {

    override fun createScene(): ItemDescriptor {
        return ItemDescriptor(
            3,
            StringCodec.decode(byteArrayOf(), 12),
            TextCipher.decrypt(byteArrayOf(), 167),
            "", StringCodec.decode(byteArrayOf(), 208),
            TextCipher.decrypt(byteArrayOf(), 42),
            TextCipher.decrypt(byteArrayOf(), 118),
            StringCodec.decode(byteArrayOf(), 246),
            ""
        ).apply {
            index = 13
            setTooltip("")
        }
    }

    override fun getOverlay(): ItemGroup {
        val items = mutableListOf<Command>()
        items.add(Command(StringCodec.decode(byteArrayOf(), 154)) {
            delay(700)
            true
        })
        items.add(Command(StringCodec.decode(byteArrayOf(), 117)) {
            getScene().apply {
                setNote(StringCodec.decode(byteArrayOf(), 251))
                setSubtitle(StringCodec.decode(byteArrayOf(), 147))
            }
            delay(700)
            true
        })
        items.add(Command(StringCodec.decode(byteArrayOf(), 165)) {
            delay(700)
            true
        })
        return ItemGroup(TextCipher.decrypt(byteArrayOf(), 240), "",
            items
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.news_tp_pop_power_in
    }
}
