/*
 * Robolectric tests for the Pangle SDK initializer singleton. setUp installs the test application
 * and clears both the singleton and the shared init-state map, so every test begins with a true
 * first call. The tests check that only the first init call takes effect, with or without an app
 * id.
 */
package ad.headline

import adsdk.ads.manager.core.AdSdk
import adsdk.ads.manager.core.AppContextHolder
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Pangle SDK start, as the ad manager asks for it with the platform's app id. */
@RunWith(RobolectricTestRunner::class)
class AdSdkInitializerTest {

    private val holder = AppContextHolder.getInstance()
    private val savedApplication = holder.application

    @Before
    fun setUp() {
        holder.application = RuntimeEnvironment.getApplication()
        // Nulling the instance makes getInstance build a new initializer, so a call from an
        // earlier test cannot count as the first one.
        AdSdkInitializer.instance = null
        AdSdk.getInstance().adInitStates.clear()
    }

    @After
    fun tearDown() {
        holder.application = savedApplication
        AdSdkInitializer.instance = null
    }

    @Test
    fun theSdkStartsOnceWithTheAppNameAndReportsHeadlineStarted() {
        AdSdkInitializer.getInstance().init("tt-app")
        AdSdkInitializer.getInstance().init("tt-other")

        assertEquals(true, AdSdk.getInstance().adInitStates["Headline"])
        val config = TTAdSdk.getConfig()
        assertEquals("tt-app", config.appId)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.applicationInfo.loadLabel(app.packageManager).toString(), config.appName)
        assertFalse(config.supportMultiProcess)
    }

    @Test
    fun aFirstCallWithoutAnAppIdStartsNothingAndLaterCallsAreIgnored() {
        AdSdkInitializer.getInstance().init("")
        AdSdkInitializer.getInstance().init("tt-late")

        // The empty id leaves initState at 1 and records no Headline entry. The later call is
        // ignored, so the config is either unset or holds some other id.
        assertEquals(1, AdSdkInitializer.getInstance().initState)
        assertNull(AdSdk.getInstance().adInitStates["Headline"])
        assertTrue(TTAdSdk.getConfig() == null || TTAdSdk.getConfig().appId != "tt-late")
    }
}
