/*
 * Turns a dialog's Card button into a countdown: each tick shows the ticks left, and the last tick
 * enables it as a close icon.
 */
package app.dialog.award

import app.dialog.R

class CountdownTickSubscriber(
    private val owner: GiftBigDialogFragment,
    private val totalTicks: Long,
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // With totalTicks 4, ticks 0 to 3 show 3, 2, 1 and 0, and tick 3 then clears that 0.
        owner.mBinding.Card.text = (totalTicks - tick - 1L).toString()
        if (tick == totalTicks - 1) {
            owner.mBinding.Card.isEnabled = true
            owner.mBinding.Card.text = ""
            owner.mBinding.Card.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
