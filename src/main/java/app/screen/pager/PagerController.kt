package app.screen.pager

import androidx.appcompat.app.AppCompatActivity
import app.media.model.ImageItem
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The page that pages through the photos; it knows the index of the photo in view, the photos (each loaded from its
 * title, the file's path) and the list adapter that shows them.
 */
class PagerController : AppCompatActivity() {

    var currentIndex = 0

    val items: MutableList<ImageItem> = ArrayList()

    private val adapter = MultiTypeAdapter()

    companion object {
        /** The page's list adapter, as its delete button reaches it. */
        fun adapterOf(page: PagerController): MultiTypeAdapter = page.adapter
    }
}
