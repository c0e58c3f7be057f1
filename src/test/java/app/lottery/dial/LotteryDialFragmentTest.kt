package app.lottery.dial

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import common.dialog.BonusDialog
import common.dialog.RewardDialog
import common.dialog.TaskDialog
import app.lottery.R
import app.lottery.model.LotteryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryDialFragmentTest {

    @Test
    fun aSpinUsesOneChanceTurnsTheDialAndShowsThePrize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LotteryDialFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val model = page.getLotteryViewModel()
        val before = model.statusCode.value ?: 30
        page.requireViewBinding().itemBinding.footImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before - 1, model.statusCode.value)
        val drawn = model.results.value!!.weight
        // the dial turns for 2 s, then the prize of the drawn sector is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val expected = when (drawn) { 60 -> RewardDialog::class.java; 25 -> BonusDialog::class.java; else -> TaskDialog::class.java }
        val shown = activity.supportFragmentManager.fragments.filter { it is RewardDialog || it is TaskDialog || it is BonusDialog }
        assertEquals(listOf(expected), shown.map { it.javaClass })
    }

    @Test
    fun claimingAFinishedTaskOffersItsChancesOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LotteryDialFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = page.getLotteryViewModel()
        model.progress.value = model.createDefaultProgress().also { it.items[0].current = 5; it.items[0].canClaim = true }
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.requireViewBinding().itemBinding.listView
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.lottery_small_red_packet_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(model.progress.value!!.items[0].canClaim)
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<TaskDialog>()
        assertEquals(1, shown.size)
    }
}
