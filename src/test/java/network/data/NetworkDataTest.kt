/*
 * Fakes a Wi-Fi connection with Robolectric's shadow ConnectivityManager and WifiManager, then
 * asks the process-wide NetworkData to load. It polls connectInfo until the value reports the
 * faked SSID with state ok. Each round drains the main looper and then sleeps, so work posted to
 * the main thread can run before the five-second deadline.
 */
package network.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class NetworkDataTest {

    @Test
    fun theFirstUseLoadsTheWifiConnectionTheDeviceIsOn() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are attached to the active network, so code that reads the active
        // network's transport sees Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(wifi).setConnectionInfo(info)

        val data = NetworkData.getInstance()
        // The instance is shared by the process: a page tested before may have made it; it loads again as a page asks
        data.loadConnectInfo()
        val expected = ConnectInfo("HomeNet", ConnectInfo.State.ok)
        val deadline = System.currentTimeMillis() + 5000
        // The loop relies on ConnectInfo equality. If the value never matches, the loop stops at
        // the deadline and the assertion below reports the last value seen.
        while (data.connectInfo.value != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, data.connectInfo.value)
    }
}
