/*
 * Parses a location string into a MediaSource that carries the given name. Two sections are found
 * by their start and end markers using indexOf. The first is a number that is only checked and
 * logged. The second is a value list whose second entry sets selectedGroup. Parse failures are
 * logged and then swallowed, so a partly filled source is still returned.
 */
package app.util

import android.util.Log
import app.model3.MediaSource
import shared.ads.sdk.tracking.core.logger.AdLogger
import shared.support.logging.format.LogUtil
import shared.support.strings.crypto.decoder.StringDecoder
import vendor.strings.crypto.runtime.TextDecoder

object LocationParser {
    private val decodedText = TextDecoder.decode(byteArrayOf(), 124)

    /**
     * selectedIndex is -1 for null or empty input and 0 otherwise. selectedGroup is assigned only
     * when the value list parses far enough to reach its second entry.
     */
    fun parseLocation(name: String, location: String?): MediaSource {
        val source = MediaSource(name, "")
        if (location.isNullOrEmpty()) {
            source.selectedIndex = -1
            return source
        }

        source.selectedIndex = 0

        // the number starts 10 characters after its marker
        var numberStart = location.indexOf(TextDecoder.decode(byteArrayOf(), 88), ignoreCase = true)
        // Only positive positions count, so a marker at index 0 is treated like a missing one. For
        // example, a marker found at 5 gives a numberStart of 15.
        if (numberStart > 0) {
            numberStart += 10
        }
        val numberFinish = location.indexOf(TextDecoder.decode(byteArrayOf(), 96), ignoreCase = true)
        // Requiring start to be before finish keeps substring within range. With start 15 and
        // finish 18, the number text is three characters long.
        if (numberStart > 0 && numberFinish > 0 && numberStart < numberFinish) {
            val numberText = location.substring(numberStart, numberFinish)
            Log.i(TextDecoder.decode(byteArrayOf(), 243), TextDecoder.decode(byteArrayOf(), 90) + numberText)
            try {
                // The result is not kept. A failure here only leads to the error log below.
                numberText.toInt()
            } catch (ex: Exception) {
                val tag = TextDecoder.decode(byteArrayOf(), 92)
                val builder = StringBuilder()
                LogUtil.appendDecoded(byteArrayOf(), 134, builder, numberText)
                Log.e(
                    tag,
                    builder.append(StringDecoder.decode(byteArrayOf(), 165)).toString()
                )
            }
        }

        // the value list starts 8 characters after its marker
        var groupStart = location.indexOf(StringDecoder.decode(byteArrayOf(), 179))
        val groupFinish = location.indexOf(TextDecoder.decode(byteArrayOf(), 122))
        // Finish must lie at least 8 past the marker so that the shifted start never passes it. A
        // marker at 3 needs a finish of 11 or more, and a finish of exactly 11 gives an empty
        // list.
        if (groupStart > 0 && groupFinish >= groupStart + 8) {
            groupStart += 8
            val groupS =
                location.substring(groupStart, groupFinish)

            val gparts = groupS.split(*arrayOf<String>())
            try {
                // Entries are read in order. If entry 0 or 1 fails, selectedGroup stays unset,
                // while a failure in entry 2 or 3 keeps the group already assigned. Fewer than
                // four entries throws an index error, which the catch below also handles.
                AdLogger.toRoundedInt(gparts[0].toFloat())
                source.selectedGroup = AdLogger.toRoundedInt(gparts[1].toFloat())
                AdLogger.toRoundedInt(gparts[2].toFloat())
                AdLogger.toRoundedInt(gparts[3].toFloat())
            } catch (ex: Exception) {
                val tag = TextDecoder.decode(byteArrayOf(), 211)
                val builder = StringBuilder()
                LogUtil.appendDecoded(byteArrayOf(), 200, builder, groupS)
                Log.e(
                    tag,
                    builder.append(TextDecoder.decode(byteArrayOf(), 132)).toString()
                )
            }
        }
        return source
    }
}
