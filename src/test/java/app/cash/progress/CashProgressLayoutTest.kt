/*
 * Adds CashProgressLayout to an activity, sets money 30 and maximum 100, then lets 1.2 seconds of
 * animation run. It checks that the progress bar's max becomes 70, its progress 30, and that the
 * remaining-amount text shows 70.
 */
package app.cash.progress

import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.databinding.libcommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CashProgressLayoutTest {

    @Test
    fun animatesTheMoneyTowardsTheMaximumAndShowsWhatRemains() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layout = CashProgressLayout(activity)
        activity.setContentView(layout)

        layout.mMoney = 30f
        layout.mMax = 100
        // Advancing the main looper by 1200 ms lets the animation finish before the bar is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))

        val bar = layout.findViewById<ProgressBar>(R.id.cash_progress_bar)
        // Here the bar's max is 100 minus 30, the amount still missing, while progress holds the
        // 30 already reached.
        assertEquals(70, bar.max)
        assertEquals(30, bar.progress)
        assertTrue(layout.findViewById<TextView>(R.id.cash_remain_text).text.contains("70"))
    }
}
