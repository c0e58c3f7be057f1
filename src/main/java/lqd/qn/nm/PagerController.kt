package lqd.qn.nm

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.model.MediaItem
import app.gallery.R
import app.gallery.databinding.GalleryLayoutBinding
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.github.chrisbanes.photoview.PhotoView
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

    val adapter = MultiTypeAdapter().apply { register(MediaItem::class.java, PhotoPageBinder()) }

    /** One photo a page: a PhotoView (id photo, as the capture listener finds it) showing the photo's file. */
    class PhotoPageBinder : ItemViewBinder<MediaItem, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = object : RecyclerView.ViewHolder(
            PhotoView(parent.context).apply {
                id = R.id.photo
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: MediaItem) {
            (holder.itemView as PhotoView).setImageBitmap(BitmapFactory.decodeFile(item.title))
        }
    }

    private val pageBinding by lazy {
        GalleryLayoutBinding(View(this), RecyclerView(this).apply {
            adapter = this@PagerController.adapter
            layoutManager = this@PagerController.layoutManager
        })
    }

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
