/*
 * Checks that PageContainerActivity takes the fragment to host from DataCache.instance under the
 * key "Contain:Fragment", shows that same instance in android.R.id.content and finishes on back.
 * With a cache holding null, it finishes without adding any fragment and containerReady stays
 * false.
 */
package app.page

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.cache.DataCache
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageContainerActivityTest {
    /**
     * DataCache.instance is shared across tests, so it is reset to null after each one.
     */
    @After
    fun clearCache() {
        DataCache.instance = null
    }

    @Test
    fun hostsTheCachedFragmentAndBackFinishes() {
        val page = Fragment()
        DataCache.instance = DataCache(mapOf("Contain:Fragment" to page))
        val intent = Intent(RuntimeEnvironment.getApplication(), PageContainerActivity::class.java)
        val activity = Robolectric.buildActivity(PageContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.containerReady)
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoFragmentThePageCloses() {
        DataCache.instance = DataCache(null)
        val intent = Intent(RuntimeEnvironment.getApplication(), PageContainerActivity::class.java)
        val activity = Robolectric.buildActivity(PageContainerActivity::class.java, intent).setup().get()
        // No looper idle is needed here, because setup alone has already left the activity
        // finishing.
        assertFalse(activity.containerReady)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertTrue(activity.isFinishing)
    }
}
