/*
 * Starts the envelope test activity with a payload for scene id 19 and runs the main looper so
 * that its page attaches. It then checks what the page leaves behind and how its error banner
 * behaves. The scene object is registered on the EventBus under the same id the payload carries,
 * so the activity works with the test's instance, and the test can read back what was written into
 * it.
 */
package app.scenes.envelope

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.cleanup.helper.EventBus
import app.model3.Payload
import app.networktest.observers.AudioItem
import app.networktest.observers.EnvelopeTestFragment
import app.networktest.observers.ErrorBannerObserver
import com.app.scenes.service.scene.impl.EnvelopeScene
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

/**
 * The envelope test screen as its opener would start it (nothing in these sources opens it or registers its
 * scene): the scene's page tests the five envelope apps' rows, then the next step runs and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTestActivityTest {

    private fun start(scene: EnvelopeScene): EnvelopeTestActivity {
        // Registration comes before the launch, and the id 19 matches the Payload below, which
        // ties the activity to this scene instance.
        EventBus.getInstance().register(19, scene)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), EnvelopeTestActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 210), Payload(19, null, null, null, null))
        // setup() drives the activity from create through resume, and idling the looper then runs
        // the work posted during startup.
        val activity = Robolectric.buildActivity(EnvelopeTestActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * single() throws if the activity hosts no EnvelopeTestFragment or more than one.
     */
    private fun page(activity: EnvelopeTestActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<EnvelopeTestFragment>().single()

    @Test
    fun rowsAreTestedThenTheScreenCloses() {
        val scene = EnvelopeScene()
        val activity = start(scene)
        val page = page(activity)
        // Advances the looper clock two seconds so the row tests and the following step have run
        // before the assertions below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val rows = (page.binding().recyclerView.adapter as MultiTypeAdapter).items
        assertEquals(5, rows.size)
        assertTrue(rows.all { (it as AudioItem).status >= 0 })
        assertEquals("100%", page.binding().tvProgress.text.toString())
        // The scene holds the same rows the adapter shows.
        assertEquals(rows, scene.envelopeList)
        assertTrue(scene.lastOpenedAt > 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun errorBannerShowsOnFailureAndHidesAfter() {
        val page = page(start(EnvelopeScene()))
        val failed = MutableLiveData<Boolean>()
        // The observer is attached to a fresh LiveData, so the test can drive the banner directly
        // without a real failure.
        failed.observe(page.viewLifecycleOwner, ErrorBannerObserver(page))
        failed.value = true
        assertTrue(page.viewModel.errorShown)
        assertEquals(View.VISIBLE, page.binding.banner.text.visibility)
        // false hides only the text, as INVISIBLE, so it keeps its space; the next true shows both
        // the banner root and its text again.
        failed.value = false
        assertEquals(View.INVISIBLE, page.binding.banner.text.visibility)
        failed.value = true
        assertEquals(View.VISIBLE, page.binding.banner.root.visibility)
        assertEquals(View.VISIBLE, page.binding.banner.text.visibility)
    }
}
