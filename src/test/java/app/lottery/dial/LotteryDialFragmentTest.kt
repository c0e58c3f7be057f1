/*
 * Hosts LotteryDialFragment in a plain AppCompatActivity and drives it through its view binding.
 * Each test then checks the view model and the RewardDialog fragments added to the activity. A
 * spin must use one chance and, once the dial stops, show the drawn prize under that prize's tag.
 * Claiming a finished task must clear its canClaim flag and show the chances dialog.
 */
package app.lottery.dial

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import common.dialog.RewardDialog
import app.lottery.R
import app.lottery.model.LotteryData
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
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
        // The count may still be null at this point, in which case 30 is used, so the spin is
        // expected to leave 29.
        val before = model.statusCode.value ?: 30
        page.requireViewBinding().itemBinding.footImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before - 1, model.statusCode.value)
        // The drawn weight is read after the tap, and it decides which tag the prize dialog must
        // carry.
        val drawn = model.results.value!!.weight
        // the dial turns for 2 s, then the prize of the drawn sector is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // each prize shows under its own tag: coins (60), big coins (25), chances (15)
        val expected = ooOO0.oOooO0(byteArrayOf(), when (drawn) { 60 -> 130; 25 -> 110; else -> 229 })
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>()
        // listOf(expected) requires exactly one RewardDialog, so a second prize dialog would also
        // fail the test.
        assertEquals(listOf(expected), shown.map { it.tag })
    }

    @Test
    fun claimingAFinishedTaskOffersItsChancesOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LotteryDialFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = page.getLotteryViewModel()
        // The first task is made claimable before layout, so its row is bound with the claim
        // button active.
        model.progress.value = model.createDefaultProgress().also { it.items[0].current = 5; it.items[0].canClaim = true }
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.requireViewBinding().itemBinding.listView
        // Measuring and laying out the list creates its view holders, without which
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.lottery_small_red_packet_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the claim the same item must no longer be claimable, which keeps the offer to one
        // time.
        assertFalse(model.progress.value!!.items[0].canClaim)
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>()
        assertEquals(listOf(ooOO0.oOooO0(byteArrayOf(), 229)), shown.map { it.tag })
    }
}
