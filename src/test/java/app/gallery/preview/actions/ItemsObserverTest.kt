/*
 * Observes a LiveData of media items with the pager page's ItemsObserver and checks what the page
 * shows. An empty list shows the empty view; otherwise the list goes into the page and its
 * adapter. With a picked photo stored in DataCache, that photo is put first, and only once.
 */
package app.gallery.preview.actions

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.cache.DataCache
import app.common.model.MediaItem
import app.gallery.databinding.GalleryLayoutBinding
import lqd.qn.nm.PagerController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The photo pager's list observer on its photos' LiveData (nothing in these sources opens the pager page). */
@RunWith(RobolectricTestRunner::class)
class ItemsObserverTest {

    private val page = Robolectric.buildActivity(PagerController::class.java).setup().get()
    private val photos = MutableLiveData<MutableList<MediaItem>>()
    /**
     * A getter, so each read asks the page for its current binding.
     */
    private val binding get() = page.getBinding() as GalleryLayoutBinding

    private fun key(index: Int) = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), index)

    @After
    fun clearStore() {
        // DataCache.instance is shared across tests, so resetting it keeps the picked photo out of
        // the next test.
        DataCache.instance = null
    }

    @Test
    fun showsThePhotosOrTheEmptyViewWhenThereAreNone() {
        photos.observe(page, ItemsObserver<Any>(page))

        photos.value = mutableListOf()
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.recyclerView.visibility)

        val list = mutableListOf(MediaItem("a.jpg"), MediaItem("b.jpg"))
        photos.value = list
        assertEquals(list, page.items)
        assertEquals(list, page.adapter.items)
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
    }

    @Test
    fun aPhotoPickedFromTheDeviceComesFirst() {
        // Stores 2 under key 33 and the picked path under key 81; the observer reads these to put
        // the picked photo ahead of the list.
        DataCache.instance = DataCache(mapOf(key(33) to 2, key(81) to "/sdcard/picked.jpg"))
        photos.observe(page, ItemsObserver<Any>(page))

        val list = mutableListOf(MediaItem("a.jpg"))
        photos.value = list
        // the same list again (as after a configuration change) still shows one picked photo
        photos.value = list

        assertEquals(listOf("/sdcard/picked.jpg", "a.jpg"), page.items.map { it.idAbum })
        // The posted list keeps its single item, so the picked photo goes into the page's own
        // list, not into the list the LiveData holds.
        assertEquals(1, list.size)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
    }
}
