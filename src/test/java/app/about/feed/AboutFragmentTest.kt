package app.about.feed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.databinding2.binding.FragmentAboutBinding
import app.ad.databinding2.binding.ItemAboutOpt2Binding
import app.cache3.AppSdk
import app.common.core.base.kit.store.AppRouter
import app.web2.WebNavigator
import com.alibaba.android.arouter.exception.HandlerException
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    private fun text(index: Int) = StringDecoder.decode(byteArrayOf(), index)

    @Test
    fun aboutPageShowsVersionAndChannelAndItsRowsRunTheirActions() {
        // hosted as its route "/open/fragment/about" is, in a container's content
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = AboutFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.viewBinding as FragmentAboutBinding
        // no channel setting in the manifest: the first channel's name (hidden 203) under the channel title (207)
        assertEquals(text(207), binding.channelTitle.text.toString())
        assertEquals(text(203), binding.channelValue.text.toString())

        val list: RecyclerView = binding.recyclerView
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        fun row(position: Int) = (list.findViewHolderForAdapterPosition(position) as AboutFragment.ItemHolder)
            .binding as ItemAboutOpt2Binding
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(text(77), row(0).itemTitle.text.toString())
        assertEquals("v1.0", row(0).itemValue.text.toString())
        assertEquals(text(99), row(3).itemTitle.text.toString())

        // the last row opens the web page with the app's ids as a Base64 query
        // (its page's route path is a hidden string, which the router rejects: the launch fails on that)
        val failures = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
        AppRouter.instance = null
        try {
            row(3).itemLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertTrue(failures.single() is HandlerException)
        val request = AppRouter.instance!!.get(text(39)) as WebNavigator.WebRequest
        val query = listOf(text(237) to AppSdk.appId, text(191) to AppSdk.projectId, text(230) to AppSdk.lsn)
            .joinToString(text(1)) { it.first + "=" + it.second }
        assertEquals(text(167) + Base64.getEncoder().encodeToString(query.toByteArray()), request.url)

        // the version row asks for the console password only from its eighth tap on
        repeat(7) { row(0).itemLayout.performClick() }
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
        row(0).itemLayout.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)
    }
}
