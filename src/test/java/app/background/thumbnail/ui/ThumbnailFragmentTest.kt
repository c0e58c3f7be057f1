/*
 * Adds the thumbnail page for the Sky category and follows data through three view models. The
 * activity-scoped ChangeBgMainViewModel receives a configuration, the page's thumbnailViewModel
 * keeps only the Sky templates, and a tapped thumbnail's url ends up in the activity-scoped
 * BackgroundViewModel. The test fetches both shared models with ViewModelProvider on the activity
 * and NewInstanceFactory, so it reads the instances that are scoped to that activity.
 */
package app.background.thumbnail.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.background.adapter.ThumbnailAdapter
import app.background.databinding.ChangeBgThumbnailFragmentBinding
import app.background.thumbnail.vm.BackgroundViewModel
import app.camera.result.vm.ChangeBgMainViewModel
import app.changebg.data.ImageBundle
import app.changebg.data.ImageConfigItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThumbnailFragmentTest {

    /**
     * The ids are fixed. The name becomes the title, the type is the category the list is filtered
     * on, and the url is the value a tap publishes.
     */
    private fun item(name: String, type: String, url: String) =
        ImageConfigItem("1", "1", name, type, url, "$url.model", "0", "0")

    @Test
    fun showsItsCategoryListsItsTemplatesAndATappedThumbnailBecomesTheBackground() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ThumbnailFragment()
        // the category key is hidden string 38
        page.arguments = bundleOf(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 38) to "Sky")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.binding as ChangeBgThumbnailFragmentBinding
        assertEquals("Sky", binding.tvCategory.text.toString())

        // the activity's loaded configuration reaches the page's model, only this category's templates
        val shared = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
        shared.config.post(ImageBundle(listOf(item("cloud", "Sky", "u1"), item("sand", "Beach", "u2"))))
        shadowOf(Looper.getMainLooper()).idle()
        // Of the two posted items, only cloud has the type Sky, so the filtered list holds just
        // its title.
        assertEquals(listOf("cloud"), page.thumbnailViewModel.resultsLiveData.value!!.map { it.title })

        // a tapped thumbnail is marked and becomes the chosen background
        val adapter = binding.rvThumbnail.adapter as ThumbnailAdapter
        // The rows are added to the adapter directly, apart from the filtered result above, to get
        // two rows to tap.
        adapter.addData(listOf(item("cloud", "Sky", "u1"), item("sun", "Sky", "u3")))
        // Measured and laid out by hand, so both rows exist as view holders before the click.
        binding.rvThumbnail.measure(1080, 300)
        binding.rvThumbnail.layout(0, 0, 1080, 300)
        shadowOf(Looper.getMainLooper()).idle()
        binding.rvThumbnail.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chosen = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[BackgroundViewModel::class.java]
        // Tapping position 1, sun, publishes its url, u3.
        assertEquals("u3", chosen.selectedBackground.value)
        assertEquals(1, adapter.selectedPosition)
    }
}
