package app.wallpaper.detail

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.testing.observerCount
import app.wallpaper.databinding.R
import app.testing.serveTheActivityServiceUnderItsHiddenName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperMainFragmentTest {

    @Test
    fun categoryTabsShowTheirNames() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WallpaperMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // set at once, before the pager lays its pages out: a category page reads its category under hidden key 44,
        // while the tab bar hands it under 68, so in the app the first page fails as it is made
        page.viewModel.pagerData.value = listOf("cats", "dogs")

        val tabs = page.binding.tabLayout
        fun shown(position: Int) =
            tabs.getTabAt(position)!!.customView!!.findViewById<TextView>(R.id.tab_custom_text_select).text.toString()
        assertEquals("cats", shown(0))
        tabs.getTabAt(1)!!.select()
        assertEquals("dogs", shown(1))
        assertEquals("cats", shown(0))
    }

    @Test
    fun leavingTheScreenAndComingBackKeepsOneWatchOnTheLoadState() {
        serveTheActivityServiceUnderItsHiddenName()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = WallpaperMainFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(2) { controller.pause().stop().start().resume() }
        assertEquals(1, page.viewModel.loadState.observerCount())
    }
}
