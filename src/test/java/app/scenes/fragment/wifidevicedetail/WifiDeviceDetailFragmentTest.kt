/*
 * Adds the Wi-Fi device detail fragment to a plain activity, with or without an argument bundle,
 * and checks what the page shows. When it gets a device list, it sets the activity title and
 * attaches its own adapter, which holds that list, with a linear layout manager. When it gets
 * none, the list never gets an adapter. Binding the rows fails once the looper runs, so the first
 * test checks the thrown exception instead of row content.
 */
package app.scenes.fragment.wifidevicedetail

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.scenes.databinding.NetworkCheckDetailBinding
import com.app.scenes.model.ExpressAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WifiDeviceDetailFragmentTest {

    private fun open(arguments: Bundle?): Pair<AppCompatActivity, WifiDeviceDetailFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // arguments may be null, and the second test relies on this for a page with no device
        // list.
        val page = WifiDeviceDetailFragment().apply { this.arguments = arguments }
        // commitNow attaches the fragment synchronously, so its view and binding exist when open
        // returns; row layout is still waiting on the looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun thePageListsTheDevicesItIsOpenedWith() {
        // the list comes under a hidden key; the page reads it under the same placeholder
        val devices = arrayListOf(ExpressAdManager("192.168.1.2"), ExpressAdManager("192.168.1.40"))
        val (activity, page) = open(Bundle().apply { putParcelableArrayList(StringDecoder.decode(byteArrayOf(), 59), devices) })
        assertEquals(StringDecoder.decode(byteArrayOf(), 234), activity.title.toString())
        val list = (page.binding as NetworkCheckDetailBinding).recyclerView
        assertSame(page.adapter, list.adapter)
        // The adapter's items equal the list put in the bundle.
        assertEquals(devices, page.adapter.items)
        assertTrue(list.layoutManager is LinearLayoutManager)
        // each row finds its binding by the layout's tag name, a hidden string: the rows stop there
        // (the row's own binding and text: app.home.cards.SceneRowDelegatesTest)
        val failure = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        // runCatching keeps the exception thrown while the looper runs, so the test can check both
        // its type and the end of its message.
        assertTrue(failure is IllegalArgumentException && failure.message!!.endsWith("#000089"))
    }

    @Test
    fun withoutADeviceListThePageStaysEmpty() {
        val (_, page) = open(null)
        shadowOf(Looper.getMainLooper()).idle()
        // With no arguments the page sets no adapter, even after the pending work has run.
        assertNull((page.binding as NetworkCheckDetailBinding).recyclerView.adapter)
    }
}
