/*
 * Exercises ScratchersHomeFragment hosted in a plain AppCompatActivity: a scratch using one card
 * and saving the record, and a tap dropped when the page closes. It also covers the reward coin
 * animation, prizes adding to the user's coins, and prizes held back behind the full-screen ad.
 * The record under PageViewModel.KEY_RECORD is read into stored before each test and written back
 * through MMKV in restore. SoundHelper's media player is put back too, since both are process-wide
 * and the page changes them. Most steps move the main looper's clock with idle(), so dialogs and
 * animations settle without real waiting.
 */
package app.award.action

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.award.R
import app.ui.ad.FullscreenAdActivity
import com.airbnb.lottie.LottieAnimationView
import common.dialog.DialogEntry
import app.pages.viewmodel.PageViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import common.dialog.RewardDialog
import common.data.user.UserData
import common.helper.SoundHelper
import framework.base.data.cache.kv.KvStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.model.AdConfigHolder
import scratch.record.ScratchRecord
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScratchersHomeFragmentTest {
    /**
     * Captured when the test instance is created, so restore can put it back if the page replaced
     * it.
     */
    private val player = SoundHelper.mediaPlayer
    /**
     * The record as it was before the test, which may be null.
     */
    private var stored: String? = null

    @After
    fun restore() {
        MMKV.defaultMMKV().encode(PageViewModel.KEY_RECORD, stored)
        SoundHelper.mediaPlayer = player
    }

    @Test
    fun scratchingUsesOneCardSavesTheRecordAndShowsAPrize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Read before the page opens so the wait below can tell when a new record has been
        // written.
        stored = KvStorage.getInstance().getString(PageViewModel.KEY_RECORD)
        val page = ScratchersHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The card count before the tap; every check below expects exactly one fewer.
        val before = page.pageViewModel.remainingCount
        page.requireViewBinding().panel.lavScratchButton.performClick()
        // the animation loads off the main thread and plays to its end; the record is saved on io
        repeat(50) {
            // At most 50 passes: while the stored record is unchanged, each pass sleeps 100 ms of
            // real time for the io write. Every pass also moves the looper 1 s for the animation.
            if (KvStorage.getInstance().getString(PageViewModel.KEY_RECORD) == stored) Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(before - 1, page.pageViewModel.remainingCount)
        // The text is a decoded prefix followed by the new count; with 5 cards before the tap it
        // ends in 4.
        assertEquals(StringDecoder.decode(byteArrayOf(), 27) + (before - 1), page.pageViewModel.remainingText.value)
        // The saved JSON is parsed back with Gson and must carry the same reduced count.
        val saved = Gson().fromJson(KvStorage.getInstance().getString(PageViewModel.KEY_RECORD), ScratchRecord::class.java)
        assertEquals(before - 1, saved.remainingCount)
        // the first card's prize is shown directly (only every 4th goes through an ad)
        val prizes = activity.supportFragmentManager.fragments.filter { it is RewardDialog }
        assertEquals(1, prizes.size)
    }

    /** A tap whose answer is still on its way when the page closes is dropped with the page's view. */
    @Test
    fun aScratchStillPendingWhenThePageClosesIsDropped() {
        val (activity, page) = open()
        page.requireViewBinding().panel.lavScratchButton.performClick()
        // Removed straight after the tap, before the looper has run the tap's pending answer.
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The view is gone, and running the looper with the answer still pending threw nothing.
        assertEquals(null, page.view)
    }

    private fun open(): Pair<AppCompatActivity, ScratchersHomeFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        stored = KvStorage.getInstance().getString(PageViewModel.KEY_RECORD)
        val page = ScratchersHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun aRewardFliesTheCoinsAndTheGuideHandPointsAtTheButton() {
        val (activity, page) = open()
        val panel = page.requireViewBinding().panel
        // the guide hand plays over the scratch button once it is laid out (beside the button and the scratch)
        assertEquals(3, (0 until panel.scratchContainer.childCount).count { panel.scratchContainer.getChildAt(it) is LottieAnimationView })

        // a reward prize: taking it flies the coins to the toolbar
        page.pageViewModel.rewardEvent.value = 50f
        idle()
        (activity.supportFragmentManager.fragments.single { it is RewardDialog } as RewardDialog).requireView().performClick()
        idle()
        // The coin image becomes visible once taking the prize starts the coins' flight.
        assertEquals(View.VISIBLE, panel.coinImage.visibility)
    }

    @Test
    fun takenPrizesAddToTheBalance() {
        val (activity, page) = open()
        val before = UserData.getInstance().currentCoins()
        // Each take shows the entry's dialog, clicks it and settles. single() fails if an earlier
        // dialog is still there.
        fun take(entry: DialogEntry) {
            page.pageViewModel.showEntry(entry)
            idle()
            activity.supportFragmentManager.fragments.single { it is RewardDialog }.requireView().performClick()
            idle()
        }
        take(DialogEntry(DialogEntry.Kind.REWARD, 50f))
        take(DialogEntry(DialogEntry.Kind.BONUS, 200f))
        // 50 + 200 = 250 on top of the starting balance, so both kinds credit their full amount.
        assertEquals(before + 250f, UserData.getInstance().currentCoins())
    }

    @Test
    fun aPrizeAfterAnAdShowsWhenTheAdClosesAndAFailedAdSaysSo() {
        val (activity, page) = open()
        // An entry set here goes through the ad page first instead of opening its dialog at once.
        page.pageViewModel.adEntry.value = DialogEntry(DialogEntry.Kind.BONUS, 200f)
        idle()
        // the placement goes to the full-screen ad page, whose stand-in ad shows and closes: the game goes on
        val adPage = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FullscreenAdActivity::class.java.name, adPage.component!!.className)
        fun prizes() = activity.supportFragmentManager.fragments.count { it is RewardDialog }
        assertEquals(0, prizes())
        // Building the ad activity from the intent the page started runs it, and the page then
        // shows the waiting prize.
        Robolectric.buildActivity(FullscreenAdActivity::class.java, adPage).setup()
        idle()
        assertEquals(1, prizes())

        // The page's handler is given an ERROR state directly, as if the ad had failed.
        AwardClickAction(page.AwardHandler(), DialogEntry(DialogEntry.Kind.REWARD, 50f)).invoke(AdConfigHolder.ERROR)
        idle()
        // The toast uses a custom view, so its text is read from the toast's own TextView.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(cn.app.shell.R.id.toast_text)
        assertEquals(page.getString(R.string.get_award_err), toast.text.toString())
        // Still one prize dialog: the failed ad added none.
        assertEquals(1, prizes())
    }
}
