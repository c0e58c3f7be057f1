package app.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.dialog.GridDialogFragment
import app.gallery.preview.GalleryPreviewAdapter
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GetBucketsCoroutine
import app.gallery.repository.GetMediaDataCoroutine
import app.gallery.repository.GalleryViewModel
import app.media.model.ImageItem
import app.preview.ui.CloseClickListener
import app.preview.ui.ListChangeObserver
import app.preview.ui.OpenDialogClickListener
import app.preview.ui.ParallaxScrollListener
import app.preview.ui.RemoveItemCoroutine
import app.preview.ui.ResetStateAction
import app.preview.ui.ScrollListener
import app.preview.ui.StateObserver
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The gallery's album page (the page that TextUpdater (BindingHolder.kt) and the album-page helpers in app/preview/ui
 * name `BindingHolder`), written from those callers alone: an album title that opens the album picker, a row of large
 * pictures and a strip of thumbnails kept scrolling together, a button that takes the shown picture off the list
 * (the tip sums the size of the pictures taken off) and a close mark. Its views are made in code (the first-commit
 * layout drarerio_activity_gallery holds only its root).
 */
class BindingHolder : AppCompatActivity() {

    /** Who moves the two lists: nobody, the user on the thumbnail strip, the user on the large pictures. */
    enum class ScrollState { Idle, Dragging, MANUAL }

    class Binding(
        @JvmField val textView: TextView,
        @JvmField val tipText: TextView,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val listView: RecyclerView,
        @JvmField val emptyView: TextView,
        @JvmField val closeButton: TextView,
        @JvmField val removeButton: TextView,
    )

    /** The shown picture's position; the strip settles on it (`tabList`). */
    class TabState {
        var position = 0
        val tabList: Int get() = position
    }

    lateinit var binding: Binding
    lateinit var viewModel: GalleryViewModel

    /** The shown album's pictures, and those taken off the list. */
    val items: MutableList<Any?> = ArrayList()
    val selected: MutableList<ImageItem> = ArrayList()
    val entries: List<Any?> get() = items
    val tabState = TabState()
    var scrollState = ScrollState.Idle

    /** The album picker (made when the album list arrives) and the album it answered: name, media type, id. */
    var gridDialog: GridDialogFragment? = null
    val dialog: GridDialogFragment? get() = gridDialog
    var bucketName = ""
    var title = ""
    var tabList = ""

    private val pages = MultiTypeAdapter()
    private val thumbnails = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(
            TextView(this), TextView(this), RecyclerView(this), RecyclerView(this),
            TextView(this).apply { setText(R.string.gallery_empty) },
            TextView(this).apply { setText(R.string.gallery_close) },
            TextView(this).apply { setText(R.string.gallery_remove) },
        )
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (view in listOf(binding.closeButton, binding.textView, binding.emptyView, binding.recyclerView,
            binding.listView, binding.tipText, binding.removeButton)) root.addView(view)
        setContentView(root)

        pages.register(ImageItem::class.java, GalleryPreviewAdapter())
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = pages
        // The thumbnail strip's cell (app/gallery/adapter/GalleryAdapter) is out of the build: nothing registered.
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.listView.adapter = thumbnails
        // A thumbnail is a fifth of a large picture: the strip moves a fifth as far, the pictures five times as far.
        binding.recyclerView.addOnScrollListener(ParallaxScrollListener(this, Ref.FloatRef().apply { element = 0.2f }, Ref.FloatRef()))
        binding.listView.addOnScrollListener(ScrollListener(this, Ref.IntRef(), Ref.FloatRef().apply { element = 0.2f }, Ref.FloatRef()))

        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.textView.setOnClickListener(OpenDialogClickListener(this))
        binding.removeButton.setOnClickListener {
            val item = items.getOrNull(tabState.position) as? ImageItem ?: return@setOnClickListener
            lifecycleScope.launch { RemoveItemCoroutine(this@BindingHolder, item).run() }
        }

        viewModel = ViewModelProvider(this, GalleryViewModel.Factory(GalleryRepository()))[GalleryViewModel::class.java]
        viewModel.mediaData.observe(this, StateObserver<List<ImageItem>>(this))
        viewModel.bucketData.observe(this, ListChangeObserver<Any>(this))
        lifecycleScope.launch { GetBucketsCoroutine(viewModel, this@BindingHolder).invokeSuspend() }
        updateEmptyView()
    }

    fun getListAdapter(): MultiTypeAdapter = thumbnails

    fun getPreviewAdapter(): MultiTypeAdapter = pages

    fun getRecycler(): Binding = binding

    fun getPageCursor(): TabState = tabState

    /** Shows the empty note when the album has no pictures left. */
    fun updateEmptyView() {
        binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Keeps the shown position on the list after pictures were taken off. */
    fun updateSelection() {
        scrollToTab(tabState.position.coerceAtMost(items.size - 1).coerceAtLeast(0))
    }

    /** Shows the album the picker answered and loads its pictures (`title` is the media type the loader reads). */
    fun refreshAll() {
        binding.textView.text = bucketName
        lifecycleScope.launch { GetMediaDataCoroutine(viewModel, this@BindingHolder, tabList, 0, PAGE_SIZE, title).invokeSuspend() }
    }

    /** Moves both lists to the position, then gives the scrolling back to the user. */
    fun scrollToTab(position: Int) {
        tabState.position = position
        binding.recyclerView.scrollToPosition(position)
        binding.listView.scrollToPosition(position)
        binding.recyclerView.post { ResetStateAction(this).invoke() }
    }

    companion object {
        private const val PAGE_SIZE = 1000

        fun onEntrySelected(owner: BindingHolder, item: Any?) = selectTab(owner, owner.items.indexOf(item))

        fun selectTab(owner: BindingHolder, position: Int) = owner.scrollToTab(position)

        /** Puts back the given pictures as the ones taken off the list. */
        fun reset(owner: BindingHolder, payload: List<ImageItem>) {
            owner.selected.clear()
            owner.selected.addAll(payload)
            if (payload.isEmpty()) owner.binding.tipText.text = ""
        }

        fun recyclerOf(owner: BindingHolder): Binding = owner.binding

        fun tabsOf(owner: BindingHolder): MultiTypeAdapter = owner.thumbnails

        fun updateTabsOf(owner: BindingHolder): MultiTypeAdapter = owner.pages

        fun updateTabStyle(owner: BindingHolder) = owner.updateEmptyView()
    }
}
