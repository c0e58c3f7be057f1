/*
 * Checks four small listener classes of the camera home screen against real fragments.
 * AppBarOffsetListener toggles the scroll-to-top button by how far the app bar has scrolled.
 * TabSelectFunction selects an effect in TypeRegistry before navigating, StateSixListener runs its
 * action only on READY, and ResultObserver filters a loaded ImageBundle down to the fragment's
 * category. Each fragment is attached with commitNow and the looper idled, so its views exist
 * before a listener is called.
 */
package app.camera.home

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.background.thumbnail.ui.AdCache
import app.camera.dispatch.AwardType
import app.camera.dispatch.TypeRegistry
import app.changebg.data.ImageBundle
import app.changebg.data.ImageConfigItem
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import ui.model.AdConfigHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeListenersTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun appBarScrolledFarShowsTheTopButton() {
        val page = CameraHomeFragment()
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val views = page.getViewBinding()
        val listener = AppBarOffsetListener(page)
        // An offset of -1200 shows the button and -100 hides it, so the threshold lies between the
        // two.
        listener.onOffsetChanged(views.container, -1200)
        assertEquals(View.VISIBLE, views.scrollTopButton.visibility)
        listener.onOffsetChanged(views.container, -100)
        assertEquals(View.INVISIBLE, views.scrollTopButton.visibility)
    }

    @Test
    fun aTabPicksItsEffectThenOpensTheCameraByAHiddenRoute() {
        // The camera's route is a hidden string: ARouter rejects the placeholder path here.
        assertThrows(HandlerException::class.java) { TabSelectFunction(2) }
        // The effect is set before navigating, so index 2 leaves Comic selected even though the
        // constructor threw.
        assertEquals(AwardType.Comic, TypeRegistry.type)
        assertThrows(HandlerException::class.java) { TabSelectFunction(0) }
        // Index 0 selects Aging the same way.
        assertEquals(AwardType.Aging, TypeRegistry.type)
    }

    @Test
    fun readyStateRunsTheAction() {
        var runs = 0
        val listener = StateSixListener<Any>({ runs++ })
        // Neither ERROR nor null runs the action.
        listener.accept(AdConfigHolder.ERROR)
        listener.accept(null)
        assertEquals(0, runs)
        listener.accept(AdConfigHolder.READY)
        assertEquals(1, runs)
    }

    @Test
    fun aLoadedConfigFillsTheTemplateListWithItsCategory() {
        // The argument under the key decoded from index 178 names the category the page lists.
        val page = AdCache().apply { arguments = bundleOf(StringDecoder.decode(byteArrayOf(), 178) to "portrait") }
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // Builds config items that differ only in name and type; every other field is a fixed
        // value.
        fun item(name: String, type: String) = ImageConfigItem("1", "1", name, type, "https://x/$name.png", null, "0", "0")
        // Only a and c have the portrait type, so b is filtered out and the remaining order is
        // kept.
        ResultObserver<Any>(page, "portrait").onChanged(ImageBundle(listOf(item("a", "portrait"), item("b", "sky"), item("c", "portrait"))))
        idle()
        assertEquals(listOf("a", "c"), page.adapter.data.map { it.title })
    }
}
