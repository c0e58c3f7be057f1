/*
 * The container activity takes the page it hosts from the shared DataCache under the key
 * Contain:Fragment. The tests put either a page or nothing there and start the activity, checking
 * that it adds that same fragment or finishes.
 */
package app.fullscreen.page

import android.content.Intent
import androidx.fragment.app.Fragment
import app.cache.DataCache
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FullscreenPageContainerTest {

    @After
    fun tearDown() {
        // DataCache.instance is process-wide, so clearing it keeps one test's page from reaching
        // the next.
        DataCache.instance = null
    }

    @Test
    fun itHostsThePageHandedToIt() {
        val page = Fragment()
        DataCache.instance = DataCache(mapOf("Contain:Fragment" to page))
        val intent = Intent(RuntimeEnvironment.getApplication(), FullscreenPageContainer::class.java)
        val activity = Robolectric.buildActivity(FullscreenPageContainer::class.java, intent).setup().get()
        // The fragment is looked up with its class name as the tag, and assertSame proves that the
        // cached instance itself was added, not a new one.
        assertSame(page, activity.supportFragmentManager.findFragmentByTag(Fragment::class.java.name))
    }

    @Test
    fun withoutAPageItCloses() {
        DataCache.instance = DataCache(null)
        val intent = Intent(RuntimeEnvironment.getApplication(), FullscreenPageContainer::class.java)
        val activity = Robolectric.buildActivity(FullscreenPageContainer::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
