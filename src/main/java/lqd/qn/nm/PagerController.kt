package lqd.qn.nm

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.model.MediaItem
import app.gallery.databinding.GalleryLayoutBinding
import com.drakeet.multitype.MultiTypeAdapter
import java.io.File

/**
 * The page that shows the photos one by one. It knows the photo in view, whether the user is
 * dragging the list, where photos taken from it are saved, its photos and the list adapter that shows them.
 */
class PagerController : AppCompatActivity() {

    enum class ScrollState { IDLE, DRAGGING }

    var scrollState = ScrollState.IDLE

    var currentPosition = 0

    /** The photo list's layout: one photo a page, side by side; it knows the photo in view. */
    class PageLayoutManager(page: PagerController) : LinearLayoutManager(page, RecyclerView.HORIZONTAL, false) {
        val currentPosition: Int get() = findFirstVisibleItemPosition()
    }

    val layoutManager by lazy { PageLayoutManager(this) }

    /** The pictures folder of the device, made when missing. */
    val saveDir: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }

    val items: MutableList<MediaItem> = ArrayList()

    val adapter = MultiTypeAdapter()

    private val pageBinding by lazy { GalleryLayoutBinding(View(this), RecyclerView(this).apply { adapter = this@PagerController.adapter }) }

    /** The page's binding: the photo list and its empty view. */
    fun getBinding(): Any = pageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(pageBinding.recyclerView)
            addView(pageBinding.emptyView)
        })
    }
}
