/*
 * Keeps one shared pair of action type and list defaults and turns it into analytics page hits.
 * Callers set the fields first and then call show or reset, which read both fields at call time.
 */
package app.ui.animation

import app.cache3.AnalyticsHub
import app.core.text.codec.Decoder
import app.text.codec.Strings
import app.util.logging.Logger

object CleanDialogFragment {

    @JvmField
    var actionType = ActionType.NONE

    @JvmField
    var listDefaults = ListDefaults.NONE

    fun updateListDefaults(defaults: ListDefaults) {
        listDefaults = defaults
    }

    /**
     * Logs the current action type's value, then calls callback once, synchronously. Nothing is
     * registered, so later changes to actionType are not delivered.
     */
    fun observe(callback: (ActionType) -> Unit) {
        Logger.create(CleanDialogFragment::class.java.simpleName).log(Decoder.decode(byteArrayOf(), 106) + actionType.value)
        callback(actionType)
    }

    /** The lottery page's name for [show]: an ad shown before a reward is recorded. */
    fun reset() = show()

    /**
     * Changes no state, so repeated calls send the same hits again.
     */
    fun show() {
        // Branches are keyed on the declaration order of ListDefaults and ActionType
        when (listDefaults.ordinal) {
            1 -> {
                val hub = AnalyticsHub.instance
                hub.trackPage(Decoder.decode(byteArrayOf(), 217))

                // A second hit follows the group hit only for action ordinals 1, 6, 7, 8 and 9;
                // any other action leaves just the group hit.
                when (actionType.ordinal) {
                    1 -> hub.trackPage(Decoder.decode(byteArrayOf(), 168))
                    6 -> hub.trackPage(Strings.de(byteArrayOf(), 102))
                    7 -> hub.trackPage(Decoder.decode(byteArrayOf(), 98))
                    8 -> hub.trackPage(Decoder.decode(byteArrayOf(), 96))
                    9 -> {
                        // Inline-encoded string: chained XOR, first byte keyed
                        val bytes = byteArrayOf()
                        // Runs from the last byte down, so each byte is XORed with its neighbour
                        // before that neighbour changes; byte 0 then gets only the constant.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 173).toByte()
                        hub.trackPage(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            2 -> {
                val hub = AnalyticsHub.instance
                hub.trackPage(Decoder.decode(byteArrayOf(), 140))

                // For example, list ordinal 2 with action ordinal 7 sends only the group hit,
                // because this table, unlike the one above, has no branch for 7.
                when (actionType.ordinal) {
                    1 -> hub.trackPage(Strings.de(byteArrayOf(), 60))
                    6 -> hub.trackPage(Decoder.decode(byteArrayOf(), 124))
                    8 -> hub.trackPage(Strings.de(byteArrayOf(), 31))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 242).toByte()
                        hub.trackPage(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            3 -> {
                // This group sends no hit of its own, so every action except ordinal 9 sends
                // nothing.
                if (actionType.ordinal == 9) {
                    val hub = AnalyticsHub.instance
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 158).toByte()
                    hub.trackPage(String(bytes, Charsets.UTF_8))
                }
            }

            else -> {}
        }
    }
}
