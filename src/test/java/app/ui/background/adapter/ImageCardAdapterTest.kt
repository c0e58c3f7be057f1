/*
 * Binds one ShareLink through ImageCardAdapter inside a MultiTypeAdapter on a laid-out
 * RecyclerView and checks the resulting card. The card shows its text and two counts, sizes its
 * image to the link's 30 by 40, and shows the loading text while Glide's request is pending. A
 * click reports position 0 and the link's URL. The picture comes from a local HttpServer started
 * by servePicture and stopped after each test, so the load has a real address without network
 * access.
 */
package app.ui.background.adapter

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.share.model.ShareLink
import com.drakeet.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageCardAdapterTest {

    /**
     * Stays null in any test that never calls servePicture, and stopServer then does nothing.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        server?.stop(0)
    }

    /** Serves a 30x40 PNG on this machine; gives its address. */
    private fun servePicture(): String {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, which is read back from server.address. A
        // backlog of 0 uses the system default.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/t.png") { exchange ->
                exchange.sendResponseHeaders(200, png.size.toLong())
                // use closes the response body, which completes the exchange.
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        return "http://localhost:${server!!.address.port}/t.png"
    }

    @Test
    fun aCardShowsItsTemplateLoadsItsPictureAtItsSizeAndATapHandsOnItsLink() {
        val link = servePicture()
        val taps = mutableListOf<Pair<Int, String>>()
        val binder = ImageCardAdapter(object : ImageCardAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, url: String) {
                taps += position to url
            }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The text "Beach", the counts "12" and "34", and the size 30 x 40 are the values checked
        // below. The third argument is the served URL.
        list.adapter = MultiTypeAdapter(listOf(ShareLink("t", "", link, "Beach", "12", "34", 30, 40))).apply {
            register(ShareLink::class.java, binder)
        }
        activity.setContentView(list)
        // Measuring and laying out by hand at 1080 x 1920 gives the list a size, so the holder for
        // position 0 exists when it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val holder = list.findViewHolderForAdapterPosition(0) as ImageCardViewHolder
        assertEquals("Beach", holder.imageText.text.toString())
        assertEquals("12", holder.userCount.text.toString())
        assertEquals("34", holder.zanCount.text.toString())
        assertEquals(30, holder.image.layoutParams.width)
        assertEquals(40, holder.image.layoutParams.height)
        // Glide holds the request for the picture; the loading text shows until it is in
        assertNotNull(holder.image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        assertEquals(View.VISIBLE, holder.loadingText.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click throttle
        holder.cardView.performClick()
        // The listener gets the holder's position and the card's URL, here the served link.
        assertEquals(listOf(0 to link), taps)
    }
}
