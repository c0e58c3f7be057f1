/*
 * Handles a numeric result from the scratch game. A result of -1 opens a prize dialog for the
 * prize amount. Any other result may tap the scratch button and then plays the coin sound.
 */
package app.award.action

import app.dialog.award.LotteryRedPacketSucFragment
import app.scratch.binding.impl.ScratchLayoutBindingBase
import app.text.decoding.lookup.StringDecoder

class ResultCallback(
    val fragment: ScratchersHomeFragment,
    private val prize: Float
) : Function1<Any?, Unit> {
    override fun invoke(callbackArg: Any?) {
        // The argument must be a Number or the cast throws. toInt truncates, so -1.0 also counts
        // as -1.
        val result = (callbackArg as Number).toInt()
        if (result == -1) {
            val START_INDEX = ScratchersHomeFragment.START_INDEX
            val dialog = LotteryRedPacketSucFragment.factory.create(prize)
            fragment.gameState.launch(
                dialog,
                fragment.parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 83),
                DismissCallback(this)
            )
        } else {
            // The tap happens only when soundEnabled is set, but the coin sound plays in either
            // case.
            if (fragment.soundEnabled) {
                (fragment.binding as ScratchLayoutBindingBase)
                    .fragmentBinding.scratchButton.performClick()
            }

            fragment.playCoinSound()
        }
    }
}
