/*
 * Holds mutable, shared defaults for the bottom text colour resource and its text size.
 */
package app.ui.defaults

import app.core.text.codec.bytes.ByteStringLookup
import app.feature.kits.tabs.R

object BottomTextDefaults {
    @JvmField
    var bottomTextRes: Int = R.color.kits_bottom_text

    @JvmField
    var textSize: Float = 14f

    init {
        ByteStringLookup.decode(byteArrayOf(), 103)
    }
}
