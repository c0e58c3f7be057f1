/*
 * Checks how the shared manager handles loadAd. It picks the loader registered in its loaders map
 * under the ad's platform name. It keeps the native data by adId once the ad's data load listener
 * reports success. An ad that neither loads nor fails gets error -7 after ten seconds, and an ad
 * whose platform has no loader fails at once. RecordingLoader only records ads and never answers,
 * which is what lets the timeout run out. Because the manager is a singleton, @After clears both
 * maps between tests.
 */
package adsdk.ads.manager.core

import android.os.Looper
import ads.nativeplaque.view.NativeAdData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdManagerLoadTest {

    private val manager = AppContextHolder.getInstance()

    private class RecordingLoader : AdLoader() {
        val loaded = ArrayList<AdParam>()
        override fun loadAdSource(config: AdConfig) {}
        override fun loadAD(ad: AdParam) {
            loaded.add(ad)
        }
    }

    @After
    fun forgetLoaders() {
        // The singleton keeps these maps across tests, so a loader or data left here would leak
        // into the next test.
        manager.loaders.clear()
        manager.nativeDataMap.clear()
    }

    @Test
    fun aMessageAdGoesToItsPlatformsLoaderAndItsNativeDataIsKeptByAdId() {
        val loader = RecordingLoader()
        manager.loaders["platform-a"] = loader
        val ad = AdParam("platform-a", "msg", "code-1", "home", HashMap())

        manager.loadAd(ad)

        assertEquals(listOf(ad), loader.loaded)
        val data = NativeAdData(RuntimeEnvironment.getApplication(), ad)
        // The listener is read off the ad after loadAd, so the manager must have set it there;
        // reporting success is what stores the data.
        ad.dataLoadListener.onDataLoadSuccess(data)
        assertSame(data, manager.nativeDataMap[ad.adId])
    }

    @Test
    fun anAdThatNeitherLoadsNorFailsTimesOutAfterTenSeconds() {
        manager.loaders["platform-a"] = RecordingLoader()
        val ad = AdParam("platform-a", "video", "code-2", "reward", HashMap())

        manager.loadAd(ad)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertFalse(ad.failed)
        // After 9 s the ad has not failed, and by 11 s it has, which places the timeout between
        // the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(ad.failed)
        assertEquals("-7", ad.errorInfo.code)
    }

    @Test
    fun anAdOfAPlatformWithNoLoaderFailsAtOnce() {
        val ad = AdParam("platform-none", "video", "code-3", "reward", HashMap())

        manager.loadAd(ad)

        assertTrue(ad.failed)
        // The failure message names the platform that had no loader.
        assertTrue(ad.errorInfo.platformMsg.contains("platform-none"))
    }
}
