/*
 * Turns each countdown tick into remaining-count text and, on the final tick, turns the label into
 * an enabled close icon.
 */
package app.dialog.award

import app.databinding.libcommon.R
import app.databinding.libcommon.binding.CountdownBinding

/**
 * 倒计时事件处理
 */
internal class CountdownConsumer(private val host: LotteryRedPacketSucFragment, private val totalCount: Long) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        val left = any as Long
        (host.binding as CountdownBinding).run {
            // Shows ticks remaining: with totalCount 4, ticks 0, 1 and 2 show "3", "2" and "1".
            countdownText.text = (totalCount - left - 1).toString()
            // On the last tick (3 when totalCount is 4), the number is replaced by the close icon
            // and the label becomes clickable.
            if (left == totalCount - 1) {
                countdownText.run {
                    isEnabled = true
                    text = ""
                    setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
                }
            }
        }
    }
}
