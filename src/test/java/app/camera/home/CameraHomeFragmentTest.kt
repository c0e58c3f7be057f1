/*
 * Hosts CameraHomeFragment in a bare AppCompatActivity and checks that tapping the action text
 * sends exactly one local broadcast, whose action is the string decoded from index 28. The
 * receiver is registered after setup, so only the click's broadcast is recorded. It is
 * unregistered in finally because the LocalBroadcastManager instance is shared by the whole
 * application.
 */
package app.camera.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.camera.databinding.MagicFragmentMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraHomeFragmentTest {

    /**
     * Advances up to one second of main-looper time, which covers delayed posts and the manager's
     * queued delivery.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun actionTextAsksToOpenTheCamera() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = CameraHomeFragment()
        // commitNow attaches the fragment synchronously, so its views exist before the click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // the camera is opened by whoever listens for this local broadcast (its action is hidden string 28)
        val received = ArrayList<String?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent.action) }
        }
        val broadcasts = LocalBroadcastManager.getInstance(activity.applicationContext)
        broadcasts.registerReceiver(receiver, IntentFilter(StringDecoder.decode(byteArrayOf(), 28)))
        try {
            (page.binding as MagicFragmentMainBinding).contentLayout.actionText.performClick()
            idle()
            // A list with exactly one action also proves the broadcast was not delivered twice.
            assertEquals(listOf(StringDecoder.decode(byteArrayOf(), 28)), received)
        } finally {
            broadcasts.unregisterReceiver(receiver)
        }
    }
}
