/*
 * Shows a two-tab page of search records and turns two action buttons on or off depending on
 * whether the list for the current tab has items. setupViews builds the toolbar, window layout,
 * tabs, pager and listeners, passing this activity to each listener. allItems is the shared
 * source: refreshLists splits it into photoItems and videoItems, and setting tabType reruns that
 * split. The companion object lets outside listeners reach the private list steps. onDestroy
 * empties the tracker's shared item list.
 */
package gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.db.GalleryDatabase
import com.alibaba.android.arouter.facade.annotation.Route
import core.security.reflect.call.impl.ReflectiveCall
import core.security.text.codec.impl.StringDecoder
import app.ui.base.vm.BaseVmFragment
import core.ui.gallery.GalleryScreen
import app.preview.ui.ItemsObserver
import app.preview.ui.OpenDialogClickListener2
import app.preview.ui.PageSelectedListener
import app.preview.ui.PreviewFragment
import core.ui.gallery.R
import app.preview.ui.TabPagerAdapter
import app.data.model.SearchRecord
import core.ui.gallery.databinding.ActivityRecycledBinding
import app.jobs.queue.ItemTracker
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import kotlin.properties.Delegates

@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BaseVmFragment<ActivityRecycledBinding, RecycledViewModel>() {
    /**
     * Filled only by refreshLists, with the records from allItems whose isValidUrl() is true;
     * videoItems gets all the others.
     */
    val photoItems = mutableListOf<SearchRecord>()
    val videoItems = mutableListOf<SearchRecord>()
    /**
     * refreshLists reads this list, but nothing in this class adds to it.
     */
    val allItems = mutableListOf<SearchRecord>()


    /**
     * Every assignment, even of the same value, reruns refreshLists, so setting the tab type
     * recomputes the lists and the button state.
     */
    var tabType: String by Delegates.observable<String>(ooOO0.oOooO0(byteArrayOf(), 232)) { _, _, _ ->
        refreshLists()
    }

    override val layoutId get() = R.layout.drarerio_activity_recycled
    override fun createViewModel(): RecycledViewModel {
        val factory = RecycledViewModel.Factory(
            RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao())
        )
        // The provider is scoped to this activity, so it returns the same view model for as long
        // as the owner lives.
        return ViewModelProvider(this, factory).get(RecycledViewModel::class.java)
    }

    override fun onPrepareCreate(state: Bundle?) {}

    override fun setupViews() {
        binding.toolbarLayout.toolbar.apply {
            title = StringDecoder.decode(byteArrayOf(), 218)
            setNavigationOnClickListener {
                finish()
            }
        }
        window.apply {
            // Window view and layout flags are reached through the reflective helper
            val windowView: View = ReflectiveCall.callForResult(byteArrayOf(), 235, this, 0)
            // Passes the int 1280 to the window's view through the reflective helper.
            ReflectiveCall.callWithInt(byteArrayOf(), 144, windowView, 1280)
            // Cutout mode exists only from API 28. The attributes are reassigned so that the
            // window applies the changed copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        val fragments = mutableListOf<PreviewFragment>()
        val titles = mutableListOf<String>()
        titles.add(StringDecoder.decode(byteArrayOf(), 9));
        titles.add(ooOO0.oOooO0(byteArrayOf(), 136));
        with(binding.tabLayout) {
            // Tabs are added in titles order, so the first title is paired with the first fragment
            // below.
            for (title in titles) {
                val tab = newTab().apply { text = title }
                addTab(tab)
            }
        }
        fragments.add(PreviewFragment.newInstance(StringDecoder.decode(byteArrayOf(), 96)))
        fragments.add(PreviewFragment.newInstance(StringDecoder.decode(byteArrayOf(), 248)))

        binding.viewPager.adapter =
            TabPagerAdapter(this, fragments, titles, supportFragmentManager, 1)
        binding.viewPager.addOnPageChangeListener(PageSelectedListener(this))
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the tabs added above
        // are replaced by the adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.actionLeft.setOnClickListener(GalleryScreen(this))
        binding.actionRight.setOnClickListener(OpenDialogClickListener2(this))
        ItemTracker.getInstance().items.observe(this, ItemsObserver(this))


    }

    /**
     * Both buttons always change together: when disabled they are dimmed to half alpha and stop
     * taking clicks, and enabling restores both.
     */
    fun setActionsEnabled(enable: Boolean){
        if (enable) {
            binding.actionLeft.isClickable = true
            binding.actionRight.isClickable = true
            binding.actionLeft.alpha = 1F
            binding.actionRight.alpha = 1F
        } else {
            binding.actionLeft.isClickable = false
            binding.actionRight.isClickable = false
            binding.actionLeft.alpha = 0.5F
            binding.actionRight.alpha = 0.5F
        }
    }

    // Items of the list that belongs to the current tab
    private fun currentItems(): List<SearchRecord> {
        // Only one decoded key selects photoItems; any other tabType value yields videoItems.
        return when (tabType) {
            StringDecoder.decode(byteArrayOf(), 121) -> photoItems
            else -> videoItems
        }
    }

    private fun refreshLists() {
        // With no records, the buttons are disabled and the early return skips clearing, so
        // photoItems and videoItems keep their previous contents.
        if (allItems.isEmpty()) {
            setActionsEnabled(false)
            return
        }
        // Clearing first makes each call rebuild both lists from allItems instead of adding
        // duplicates.
        photoItems.clear()
        videoItems.clear()

        allItems.forEach {
            if (it.isValidUrl()) {
                photoItems.add(it)
            } else {
                videoItems.add(it)
            }
        }

        // Only the two compared tab types can disable the buttons here. Example: allItems holds
        // three records, all with valid URLs, and tabType matches the second key, so videoItems is
        // empty and the buttons are disabled.
        if (tabType == ooOO0.oOooO0(byteArrayOf(), 243)) {
            if (photoItems.isEmpty()) {
                setActionsEnabled(false)
                return
            }
        } else if (tabType == StringDecoder.decode(byteArrayOf(), 25)) {
            if (videoItems.isEmpty()) {
                setActionsEnabled(false)
                return
            }
        }
        setActionsEnabled(true)


    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the tracker's shared item list with an empty one when this page is destroyed.
        ItemTracker.getInstance().items.setValue(mutableListOf())
    }

    /** The page's private steps as its listeners reach them. */
    companion object {
        /**
         * Takes the activity as a parameter because listener classes hold a reference to it and
         * cannot call its private members directly.
         */
        fun itemsForTab(host: RecycledGalleryActivity) = host.currentItems()

        fun refreshLists(host: RecycledGalleryActivity) = host.refreshLists()
    }
}
