/*
 * Adds PointFragment to an activity with notifications disabled and no overlay permission. It
 * waits for the fragment's list to load off the main thread and be posted back. It then checks
 * that the adapter holds the two matching rows in order and that the count text reads 2.
 */
package app.point.fragment

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.main.feature.cleanup.databinding.FragmentPointBinding
import app.model3.TypedValue2
import app.widget.adapter.TaskAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    @Test
    fun pageListsThePointsToFixAndTheirCount() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // notifications switched off and no overlay permission: two points to fix
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .setNotificationsEnabled(false)
        val page = PointFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding as FragmentPointBinding
        // the list is loaded off the main thread, then posted back
        for (i in 0 until 50) {
            // There are at most 50 rounds, each advancing the main looper by 100 ms and sleeping
            // 20 ms of real time. The loop breaks as soon as the adapter is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (binding.recyclerView.adapter != null) break
            Thread.sleep(20)
        }
        // Each row's type names the point it stands for; comparing whole lists checks order as
        // well as content.
        val rows = (binding.recyclerView.adapter as TaskAdapter).items.map { (it as TypedValue2).type }
        assertEquals(listOf(StringDecoder.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 73)), rows)
        assertEquals("2", binding.countText.text.toString())
    }
}
