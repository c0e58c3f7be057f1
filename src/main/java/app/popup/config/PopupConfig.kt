/*
 * Holds a popup's display duration and enabled flag on top of Timestamp, with value equality over
 * both fields.
 */
package app.popup.config

import app.internal.calls.bridge.impl.LogUtil
import app.net.json.Timestamp
import shared.text.codec.impl.TextDecoder

class PopupConfig(var duration: Int =50, var enabled: Boolean = true) : Timestamp() {
    override fun refresh() {
        super.refresh()
        // Refresh puts duration back to its default of 50 but leaves enabled unchanged.
        duration = 50
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
                other is PopupConfig && duration == other.duration && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = duration
        // With duration 50 and enabled true, the hash is 31*50+1 = 1551, matching equals on both
        // fields.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 229))
            .append(duration)
            .append(TextDecoder.decode(byteArrayOf(), 250)).append(enabled)
        return LogUtil.callForString(byteArrayOf(), 61, builder)
    }
}
