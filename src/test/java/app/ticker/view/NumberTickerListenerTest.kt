package app.ticker.view

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import app.ui.animation2.formatFloat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.ticker.TickerBinding
import java.time.Duration

/** A ticker view in an activity counts up to its value while the animator runs. */
@RunWith(RobolectricTestRunner::class)
class NumberTickerListenerTest {

    @Test
    fun tickerShowsTheAnimatedValue() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ticker = TickerBinding(activity)
        activity.setContentView(ticker)
        val animator = ValueAnimator.ofFloat(0f, 12.5f).setDuration(300)
        animator.addUpdateListener(NumberTickerListener(ticker))
        animator.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // the number pattern is a hidden string: the text is what formatFloat makes of the last value
        assertEquals(formatFloat(12.5f, 2), ticker.binding.value.text.toString())
    }
}
