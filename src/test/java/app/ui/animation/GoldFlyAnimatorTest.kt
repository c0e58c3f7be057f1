/*
 * Plays GoldFlyAnimator's coin animation in a FrameLayout holding a source view at (0, 0) and a
 * target at (400, 800). Each coin is an ImageView added to the container, moved onto the target's
 * position and then removed. The caller's TransitionHelper.AnimationCallback hears one start and
 * one end per coin, with updates in between. A count of 0 with a null callback adds nothing to the
 * container.
 */
package app.ui.animation

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoldFlyAnimatorTest {

    @Test
    fun eachCoinFliesFromTheSourceToTheTargetAndIsThenRemoved() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val source = View(activity).apply { x = 0f; y = 0f }
        val target = View(activity).apply { x = 400f; y = 800f }
        container.addView(source, FrameLayout.LayoutParams(60, 60))
        container.addView(target, FrameLayout.LayoutParams(60, 60))
        activity.setContentView(container)
        // Runs the pending layout, so source and target are measured and placed before the
        // animation starts.
        shadowOf(Looper.getMainLooper()).idle()

        val events = mutableListOf<String>()
        val callback = object : TransitionHelper.AnimationCallback {
            override fun onStart(animator: android.animation.Animator) { events.add("start") }
            // Recorded once only, since update is called on many frames.
            override fun update(f: Float) { if ("update" !in events) events.add("update") }
            override fun onEnd(animator: android.animation.Animator) { events.add("end") }
        }
        GoldFlyAnimator.playGoldFlyAnimation(container, source, target, 3, callback)
        // Coins are collected right after the call, while they are still children. Source and
        // target are plain Views, so filtering for ImageView leaves just the 3 coins.
        val coins = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<ImageView>()
        assertEquals(3, coins.size)
        // Two seconds of fake time covers the whole flight of all three coins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // each coin lands on the target and is then taken away
        assertEquals(List(3) { 400f to 800f }, coins.map { it.x to it.y })
        assertTrue(coins.all { it.parent == null })
        // Only source and target are left once every coin has been removed.
        assertEquals(2, container.childCount)
        // the caller's callback hears each coin start, move and land
        assertTrue("update" in events)
        assertEquals(3, events.count { it == "start" })
        assertEquals(3, events.count { it == "end" })

        GoldFlyAnimator.playGoldFlyAnimation(container, source, target, 0, null)
        assertEquals(2, container.childCount)
    }
}
