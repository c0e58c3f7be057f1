/*
 * Checks SdkPrepareHelper's start-up wait and its init gate. With Wi-Fi, getRetryDelay gives 10
 * 000 ms when the stored earlier-run value is 0 and 3 000 ms when it is 5 000; with no network
 * capabilities it gives 0. completeInit stays false without configs until it is forced, and the
 * pending callback receives true only once.
 */
package app.permission.request

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.download.Callback2
import app.store.KvStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class SdkPrepareHelperTest {

    /**
     * The stored value lives in shared MMKV storage, so it is set back to 0 after each test.
     */
    @After
    fun forgetTheRun() {
        KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 207), 0L)
    }

    @Test
    fun startUpWaitsLongerForTheSdkOnAFirstRunAndNotAtAllOffline() {
        val helper = SdkPrepareHelper.initLazy.value
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The shadow ConnectivityManager reports Wi-Fi transport for the active network, which is
        // the online case.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // the id of an earlier run is kept under hidden key 207
        KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 207), 0L)
        assertEquals(10_000L, helper.getRetryDelay())
        KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 207), 5_000L)
        assertEquals(3_000L, helper.getRetryDelay())
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        assertEquals(0L, helper.getRetryDelay())
    }

    @Test
    fun theSdkGateStaysShutWithoutConfigsAndIsForcedOpenOnce() {
        val helper = SdkPrepareHelper.initLazy.value
        val calls = ArrayList<Boolean>()
        // Each call of the pending callback is recorded, so the test can count how often the gate
        // opens.
        helper.pendingCallback = Callback2 { calls.add(it as Boolean) }
        // no ad config and no app config yet: the gate stays shut
        assertFalse(helper.completeInit("check"))
        assertEquals(emptyList<Boolean>(), calls)
        // the timed fallback forces it open, once
        assertTrue(helper.completeInit("timeout", true))
        // A second forced call still returns true but does not call the callback again.
        assertTrue(helper.completeInit("again", true))
        assertEquals(listOf(true), calls)
    }
}
