package app.award.action

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.pages.viewmodel.PageViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import common.dialog.BonusDialog
import common.dialog.RewardDialog
import common.dialog.TaskDialog
import common.helper.SoundHelper
import framework.base.data.cache.kv.KvStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scratch.record.ScratchRecord
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScratchersHomeFragmentTest {
    private val player = SoundHelper.mediaPlayer
    private var stored: String? = null

    @After
    fun restore() {
        MMKV.defaultMMKV().encode(PageViewModel.KEY_RECORD, stored)
        SoundHelper.mediaPlayer = player
    }

    @Test
    fun scratchingUsesOneCardSavesTheRecordAndShowsAPrize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        stored = KvStorage.getInstance().getString(PageViewModel.KEY_RECORD)
        val page = ScratchersHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val before = page.pageViewModel.remainingCount
        page.requireViewBinding().panel.lavScratchButton.performClick()
        // the animation loads off the main thread and plays to its end; the record is saved on io
        repeat(50) {
            if (KvStorage.getInstance().getString(PageViewModel.KEY_RECORD) == stored) Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(before - 1, page.pageViewModel.remainingCount)
        assertEquals(StringDecoder.decode(byteArrayOf(), 27) + (before - 1), page.pageViewModel.remainingText.value)
        val saved = Gson().fromJson(KvStorage.getInstance().getString(PageViewModel.KEY_RECORD), ScratchRecord::class.java)
        assertEquals(before - 1, saved.remainingCount)
        // the first card's prize is shown directly (only every 4th goes through an ad)
        val prizes = activity.supportFragmentManager.fragments.filter { it is RewardDialog || it is TaskDialog || it is BonusDialog }
        assertEquals(1, prizes.size)
    }
}
