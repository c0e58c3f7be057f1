/*
 * Discards the index; opens the result panel, then starts the spin effect on the fragment.
 */
package app.lottery.dial

internal class ReloadLambda(private val owner: LotteryDialFragment) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        LotteryDialFragment.showResultPanel(owner)
        LotteryDialFragment.playSpinEffect(owner)
    }
}
