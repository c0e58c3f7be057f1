/*
 * Shows a swipeable preview of SearchRecord items and lets the user act on the one on screen.
 * initIntent reads a record and a source string from intent bundles. initObservers prepares the
 * window and registers PreviewAdapter on a MultiTypeAdapter that feeds the pager. It wires the
 * page callback and button listeners, each of which gets this screen, and observes the records
 * that RecycledViewModel selects for the source. refreshPreview pushes items into the adapter and
 * restores currentPosition, and showActionDialog opens a confirmation dialog for the current
 * record.
 */
package app.ui.gallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.db.GalleryDatabase
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import app.cache3.AnalyticsHub
import app.preview.ui.ActionCallbacks
import app.preview.ui.ActionClickListener
import app.preview.ui.FinishClickListener
import app.preview.ui.ItemClickHandler
import app.preview.ui.ListObserver
import core.module.cleanup.PageChangeCallback
import app.preview.ui.PreviewClickListener
import core.module.cleanup.R
import app.gallery.adapter.PreviewAdapter
import app.data.model.SearchRecord
import core.module.cleanup.databinding.CleanupxActivityPreviewBinding
import app.cleanup.dialog.RecycledConfirmFragment
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import app.ui.base.vm.BaseViewModel
import app.ui.base.vm.BaseVmFragment
import core.util.reflect.call.ReflectCalls
import core.util.text.codec.impl.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shared.text.codec.impl.TextCipher

@Route(path = "/gallery/preview")
class GalleryPreviewActivity : BaseVmFragment<CleanupxActivityPreviewBinding, BaseViewModel>() {

    /**
     * Filter for selectItems; it is lateinit, so initIntent must set it before initObservers reads
     * it.
     */
    lateinit var previewSource: String
    /**
     * Index into items: refreshPreview moves the pager to it and showActionDialog takes the record
     * at it, so it must be within the bounds of items when the dialog opens.
     */
    var currentPosition: Int = 0
    var previewItem: SearchRecord? = null
    val pagerAdapter = MultiTypeAdapter()
    var items: MutableList<SearchRecord> = mutableListOf()

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 108)
            StringCipher.decode(byteArrayOf(), 160)
            StringCipher.decode(byteArrayOf(), 195)
        }
    }

    override val layoutId: Int get() {
        return R.layout.drarerio_activity_preview
    }

    override fun createViewModel(): BaseViewModel {
        // The repository wraps the DAO of the shared GalleryDatabase instance; ViewModelProvider
        // scoped to this owner returns the same RecycledViewModel on later calls instead of
        // building a new one.
        val repository = RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao())
        val factory = RecycledViewModel.Factory(repository)
        return ViewModelProvider(this, factory).get(RecycledViewModel::class.java)
    }

    override fun initIntent(bundle: Bundle?) {
        AnalyticsHub.instance.trackPage(TextCipher.decode(byteArrayOf(), 179))

        previewItem = intent.getBundleExtra(StringCipher.decode(byteArrayOf(), 229))
            ?.getParcelable(TextCipher.decode(byteArrayOf(), 179))
        // If the bundle or the key is missing, the safe call yields null and toString turns it
        // into the text "null", so previewSource is always assigned here.
        previewSource = intent.getBundleExtra(StringCipher.decode(byteArrayOf(), 150))
            ?.getString(StringCipher.decode(byteArrayOf(), 201)).toString()
    }

    /**
     * Must run after initIntent because it passes previewSource to selectItems; the result is
     * observed with this screen as lifecycle owner, and an offscreenPageLimit of 5 keeps up to
     * five pages on each side of the current one alive.
     */
    override fun initObservers() {
        val window: Window = window
        val view: View = ReflectCalls.callForView(byteArrayOf(), 235, window, 0)
        ReflectCalls.callWithInt(byteArrayOf(), 144, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // PreviewAdapter renders each SearchRecord page, and its item clicks go to an
        // ItemClickHandler that holds this screen.
        pagerAdapter.register(SearchRecord::class.java, PreviewAdapter().apply {
            this.itemClickListener = ItemClickHandler(this@GalleryPreviewActivity)
        })
        (binding as CleanupxActivityPreviewBinding).viewPager.offscreenPageLimit = 5
        (binding as CleanupxActivityPreviewBinding).viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        (binding as CleanupxActivityPreviewBinding).viewPager.adapter = pagerAdapter
        (binding as CleanupxActivityPreviewBinding).previewButton.setOnClickListener(PreviewClickListener(this))
        (binding as CleanupxActivityPreviewBinding).actionButton.setOnClickListener(
            ActionClickListener(
                this
            )
        )
        (binding as CleanupxActivityPreviewBinding).backButton.setOnClickListener(
            FinishClickListener(
                this
            )
        )

        (viewModel2 as RecycledViewModel)
            .selectItems(previewSource)
            .observe(this, ListObserver(this))
    }

    fun refreshPreview() {
        // Runs on the main thread, where adapter and pager updates belong; the items are set and
        // notified before currentItem is assigned, otherwise the pager would clamp the position to
        // the old item count.
        GlobalScope.launch(Dispatchers.Main) {
            pagerAdapter.items = items
            pagerAdapter.notifyDataSetChanged()
            (binding as CleanupxActivityPreviewBinding).viewPager.currentItem = currentPosition
        }
    }

    fun showActionDialog(
        title: String,
        cancelCallback: () -> Unit,
        deleteCallback: () -> Unit
    ) {
        val caches: MutableList<SearchRecord> = mutableListOf()
        // Only the record on screen goes to the dialog; an empty items list or an out-of-range
        // currentPosition throws IndexOutOfBoundsException here.
        caches.add(items[currentPosition])

        RecycledConfirmFragment.newInstance().apply {
            this.updateItems(caches, title)
            // ActionCallbacks wraps the cancel and delete lambdas as the dialog's listener, and
            // the title goes in with the single-record list.
            this.setListener(ActionCallbacks(cancelCallback, deleteCallback))
        }.show(supportFragmentManager, TextCipher.decode(byteArrayOf(), 78))
    }
}
