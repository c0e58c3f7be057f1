/*
 * Shows the red-packet dialog with float arguments 0 and 30 and an int of 100. After 1200 ms of
 * main-looper time it checks the money text, the threshold text and the progress bar. Pressing the
 * action button must then emit -2 and remove the dialog.
 */
package app.award.dialog.action

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.support.text.codec.lookup.ByteStringLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import runtime.text.codec.core.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedPacketAwardDialogTest {

    @Test
    fun countsTheMoneyUpShowsTheThresholdAndClosesWithMinusTwo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The route's caller hands the amounts under the dialog's (hidden) argument keys.
        val dialog = RedPacketAwardDialog().apply {
            arguments = Bundle().apply {
                putFloat(StringDecoder.decode(byteArrayOf(), 104), 0f)
                putFloat(ByteStringLookup.lookup(byteArrayOf(), 172), 30f)
                putInt(StringDecoder.decode(byteArrayOf(), 22), 100)
            }
        }
        val results = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "red_packet").subscribe { results.add(it) }
        // Advancing the clock by 1200 ms lets delayed updates to the text and the bar finish
        // before they are read; idle() alone would not move time forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))

        // The float 30 is expected with two decimals and the 元 suffix, so the formatting is
        // checked exactly.
        assertEquals("30.00元", dialog.binding.tvMoney.text.toString())
        assertTrue(dialog.binding.tvMax.text.contains("100"))
        assertEquals(30, dialog.binding.progressLayout.mProgress.get())

        dialog.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is RedPacketAwardDialog })
    }
}
