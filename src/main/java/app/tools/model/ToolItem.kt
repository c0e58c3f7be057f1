/*
 * Models one tool entry on top of SyncRecord by reusing inherited fields instead of adding
 * storage: selected reads and writes dirty, iconRes reads and writes position, and icon exposes
 * iconRes read-only. title picks a decoder and a number from the type code, covering types 111 to
 * 811 and 101 to 104.
 */
package app.tools.model

import android.annotation.SuppressLint
import app.model3.SyncRecord
import app.support.text.codec.impl.TextDecoder
import shared.util.text.codec.StringDecoder

@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int,
    createdAt: Long = 0,
    selected: Boolean = false,
    visible: Boolean = false
) : SyncRecord(type, createdAt, selected, visible) {
    @JvmField
    var isDeletedByUser: Boolean = false

    /** Whether the tool is switched on. */
    var selected: Boolean
        get() = dirty
        set(value) {
            dirty = value
        }

    /** The tool's icon. */
    var iconRes: Int
        get() = position
        set(value) {
            position = value
        }

    /**
     * Read-only alias of iconRes, and so of position.
     */
    val icon: Int
        get() = iconRes

    fun updateTimestamp(time: Long) {
        updatedAt = time
    }

    val title: CharSequence get() {
        // Any type without a case here yields an empty string rather than failing.
        return when (type) {
            611 -> StringDecoder.decode(byteArrayOf(), 136)
            411 -> TextDecoder.decode(byteArrayOf(), 160)
            711 -> TextDecoder.decode(byteArrayOf(), 120)
            811 -> TextDecoder.decode(byteArrayOf(), 204)
            211 -> TextDecoder.decode(byteArrayOf(), 250)
            511 -> TextDecoder.decode(byteArrayOf(), 94)
            311 -> TextDecoder.decode(byteArrayOf(), 64)
            111 -> StringDecoder.decode(byteArrayOf(), 52)

            101 -> TextDecoder.decode(byteArrayOf(), 97)

            102 -> StringDecoder.decode(byteArrayOf(), 224)

            103 -> TextDecoder.decode(byteArrayOf(), 75)

            104 -> TextDecoder.decode(byteArrayOf(), 236)

            else -> ""
        }
    }
}
