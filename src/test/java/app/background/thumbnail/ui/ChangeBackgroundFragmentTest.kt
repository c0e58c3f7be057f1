/*
 * Adds the change-background page to a fresh activity and checks how it reacts to connectivity set
 * through Robolectric's ConnectivityManager shadow. With no active network, the page must show its
 * empty layout and a toast right after it is added, so the network is cleared before open(). A tap
 * on the empty layout while still offline must keep it. Once an active network with a Wi-Fi
 * transport is set, a tap must hide it.
 */
package app.background.thumbnail.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundFragmentTest {

    /**
     * Commits the page with commitNow and idles, so its view is created and its first checks have
     * run when this returns.
     */
    private fun open(): ChangeBackgroundFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ChangeBackgroundFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun withoutNetworkShowsTheEmptyViewAndAHint() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val page = open()
        assertEquals(View.VISIBLE, page.binding.emptyLayout.visibility)
        // the hint is hidden string 167
        assertEquals(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 167), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTapOnTheEmptyViewOnceTheNetworkIsBackHidesIt() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Saves the default active network so it can be restored after the offline part.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val page = open()
        assertEquals(View.VISIBLE, page.binding.emptyLayout.visibility)

        // still offline: the tap keeps the empty view (taps are throttled, so time passes between them)
        SystemClock.sleep(1000)
        page.binding.emptyLayout.performClick()
        assertEquals(View.VISIBLE, page.binding.emptyLayout.visibility)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The restored network also gets capabilities with the Wi-Fi transport, so both the
        // network info and the capabilities report a connection.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        SystemClock.sleep(1000)
        page.binding.emptyLayout.performClick()
        // Idled after the click so any work the click posts to the main thread runs before the
        // visibility check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.binding.emptyLayout.visibility)
    }
}
