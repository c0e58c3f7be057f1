/*
 * Ignores its index argument and shows the result panel, then plays the spin effect.
 */
package app.lottery.dial

internal class PageSelectedLambda(private val owner: PageOwner) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        LotteryDialFragment.showResultPanel(owner.fragment)
        LotteryDialFragment.playSpinEffect(owner.fragment)
    }
}
