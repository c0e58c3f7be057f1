/*
 * Writes a Schedule into the clean controller's binding each time onChanged receives one. endTime
 * fills sizeText and startTime fills countText. Whether startTime is zero decides actionText's
 * label, opacity and clickability.
 */
package app.clean.fragment

import app.format.SizeFormatter
import app.lifecycle2.Observer2
import app.model.Schedule
import app.support.text.codec.bytes.ByteStringDecoder
import app.util.text.decoder.StringDecoder

class PageInfoObserver(val presenter: TencentCleanFragment) : Observer2<Schedule> {
    override fun onChanged(latest: Schedule) {
        val controller = presenter.cleanController
        controller.binding.apply {
            // Value and unit come from separate SizeFormatter calls and are joined with no
            // separator.
            sizeText.text =
                "/" + SizeFormatter.formatValue(latest.endTime) + SizeFormatter.formatUnit(latest.endTime)
            countText.text =
                StringBuilder(
                    ByteStringDecoder.decode(byteArrayOf(), 168)
                ).append(SizeFormatter.formatValue(latest.startTime))
                    .append(SizeFormatter.formatUnit(latest.startTime))
                    .toString()
            // Both branches set text, alpha and isClickable, so a reused view never keeps the
            // state from an earlier Schedule.
            actionText.apply {

                // Nothing selected yet: dim the action and make it inactive
                if (latest.startTime == 0L) {
                    text = StringDecoder.decode(byteArrayOf(), 167)

                    alpha = 0.5f
                    isClickable = false
                } else {
                    // A non-zero startTime goes into the label as value plus unit, closed by ")".
                    text = StringBuilder(
                        StringDecoder.decode(byteArrayOf(), 71)
                    ).append(SizeFormatter.formatValue(latest.startTime))
                        .append(SizeFormatter.formatUnit(latest.startTime))
                        .append(")")
                        .toString()
                    // Undoes the dimmed, unclickable state left by an earlier zero startTime.
                    alpha = 1.0f
                    isClickable = true
                }
            }
        }

    }
}
