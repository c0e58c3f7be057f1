/*
 * Calls the lottery page's listener classes directly on a hosted LotteryDialFragment, without
 * going through the animations that would normally trigger them. The page helper commits the
 * fragment and drains the main looper before each test uses the binding. The tests check the
 * flying coin's visibility, the use of a chance on auto spin, the gold text in the detail panel,
 * the dial toasts, and the reward dialog added when the turn ends.
 */
package app.lottery.dial

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.animation.transition.AnimationEvent
import app.cache3.WeightedPool
import cn.app.shell.R
import common.dialog.RewardDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LotteryDialListenersTest {

    private fun page(): Pair<AppCompatActivity, LotteryDialFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LotteryDialFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    /**
     * Reads the text of the custom toast layout. The !! fails if the latest toast has no custom
     * view.
     */
    private fun latestToastText() =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString()

    @Test
    fun rewardDialogCallbacksFlyTheCoin() {
        val (_, page) = page()
        val coin = page.requireViewBinding().imageView
        // Each callback starts from a hidden coin, so every one of the three must make it visible
        // on its own.
        listOf(ReloadLambda(page), RefreshOnResumeLambda(page), PageSelectedLambda(PageOwner(page))).forEach { callback ->
            coin.visibility = View.GONE
            callback(-1)
            assertEquals(View.VISIBLE, coin.visibility)
        }
    }

    @Test
    fun coinFlightEndHidesTheCoinAndSpinsAgainWhenAuto() {
        val (_, page) = page()
        val model = page.getLotteryViewModel()
        // enabled = true turns on auto spin, so ending the coin flight should start the next spin
        // at once.
        model.progress.value = model.createDefaultProgress().also { it.enabled = true }
        shadowOf(Looper.getMainLooper()).idle()
        val before = model.statusCode.value ?: 30
        AnimationEndListener(page).onEnd(ValueAnimator())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, page.requireViewBinding().imageView.visibility)
        // The automatic spin used one chance.
        assertEquals(before - 1, model.statusCode.value)
    }

    @Test
    fun countingShowsTheGoldInThePanel() {
        val (_, page) = page()
        val observer = UserGoldObserver<AnimationEvent>(GoldOwner(page))
        // A labeled event writes its label into the gold text.
        observer.onChanged(AnimationEvent.LabeledEvent("120"))
        assertEquals("120", page.requireViewBinding().detailPanel.binding.tvGold.text.toString())
        observer.onChanged(AnimationEvent.StartEvent(null))
        // A start event carries no label, so the gold text keeps its earlier value.
        assertEquals("120", page.requireViewBinding().detailPanel.binding.tvGold.text.toString())
    }

    @Test
    fun dialTurnSaysSoAndItsEndShowsThePrize() {
        val (activity, page) = page()
        // A drawn result with weight 60 is set first, so the end event has a prize to show.
        page.getLotteryViewModel().results.value = WeightedPool.WeightedItem(IntRange(20, 50)).also { it.weight = 60 }
        val observer = RewardStateObserver<AnimationEvent>(RewardOwner(page))
        observer.onChanged(AnimationEvent.StartEvent(null))
        // The toast text is compared verbatim with the literal.
        assertEquals("#000027", latestToastText())
        assertEquals(1, page.pendingType)
        shadowOf(Looper.getMainLooper()).idle()
        fun prizes() = activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().size
        // The prize dialogs are counted first, so the end event must add exactly one.
        val before = prizes()
        observer.onChanged(AnimationEvent.EndEvent(null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("#0000B2", latestToastText())
        assertEquals(before + 1, prizes())
    }
}
