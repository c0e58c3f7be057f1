package antivirus.scenes.model

import app.cleanup.helper.BaseCleanupHelper
import app.databinding.DrawableIds
import app.model3.Item
import app.model3.ItemGroup
import app.model3.Resolution
import app.model3.Token
import app.model3.Triple
import app.security.builder.codec.BuilderTextDecoder
import app.security.text.codec.table.TextDecoder
import kotlinx.coroutines.delay
import strings.protect.decode.runtime.StringDecoder

class NetworkSpeedScenes : BaseCleanupHelper() {

    override fun createDefaultConfig() = Triple(
        "",
        TextDecoder.decode(byteArrayOf(), 84),
        Resolution(0, 40),
        Resolution(40, 120),
        Resolution(120, 151)
    )

    override fun getIconRes() = DrawableIds.ic_networkacceleration_function

    override fun createInfo() = Token(
        4,
        StringDecoder.decode(byteArrayOf(), 208),
        TextDecoder.decode(byteArrayOf(), 198),
        TextDecoder.decode(byteArrayOf(), 55),
        "",
        StringDecoder.decode(byteArrayOf(), 22),
        TextDecoder.decode(byteArrayOf(), 205),
        // Decoded prefix followed by a random factor between 10 and 20
        BuilderTextDecoder.decodeAppend(
            byteArrayOf(), 220,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 196))
                .append((10..20).random())
        ),
        TextDecoder.decode(byteArrayOf(), 176),
        gameType = TextDecoder.decode(byteArrayOf(), 168),
        isTooltipEnabled = true
    )

    // Each step waits 700 ms and then reports success
    override fun getDialogConfig() = ItemGroup(
        TextDecoder.decode(byteArrayOf(), 177),
        "",
        items = arrayListOf(
            Item(StringDecoder.decode(byteArrayOf(), 90)) { delay(700); true },
            Item(StringDecoder.decode(byteArrayOf(), 83)) { delay(700); true },
            Item(TextDecoder.decode(byteArrayOf(), 83)) { delay(700); true }
        )
    )

    override fun getExcludedIds(): MutableList<Int> {
        val baseExcluded = super.getExcludedIds()
        baseExcluded.addAll(listOf(4, 9))
        return baseExcluded
    }
}
