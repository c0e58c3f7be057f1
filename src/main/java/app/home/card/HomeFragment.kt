/*
 * Configures the home screen on top of CleanupFragment by supplying its layouts, list sections and
 * the records that fill them. createDelegates maps two TypedItem keys to grid list views: a
 * two-column grid styled by ScanStatusCardStyle and a three-column grid styled by MenuItemPlain,
 * each spaced in pixels converted from dp. Header and footer records are built anew on each call
 * from CleanupViewModel, and createPresenter supplies a HomeFragmentHost.
 */
package app.home.card

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.cleanup.card.databinding.HomeBinding
import app.home.card.style.ScanStatusCardStyle
import app.model3.SyncRecord
import app.cleanup.databinding.CleanupFragment
import app.cleanup.databinding.CleanupViewModel
import app.ui.cleanup.day.MenuItemPlain
import app.cleanup.databinding.grid.GridMenuListView
import app.storage4.TypedItem
import app.menu.view.MenuListView
import app.foundation.common.core.base.decoration.SpacingDecoration
import app.foundation.common.core.base.holder.AppComponentHolder
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Home Fragment
 *
 * Main home screen fragment for the application.
 */
@Route(path = "/v_cl/fragment/home")
class HomeFragment : CleanupFragment<HomeBinding>() {

    override fun getLayoutId(): Int = R.id.content_layout

    override fun getErrorLayoutId(): Int = R.layout.cleanup_fragment_home_vest

    override fun onStateChanged(state: Int) {
        // Only state 40 changes anything here; other states leave both views as they are, and
        // nothing in this class makes them visible again.
        if (state == 40) {
            getBinding().topBackground.visibility = View.GONE
            getBinding().bottomLayout.visibility = View.GONE
        }
    }

    override fun initViews() {
        super.initViews()
    }

    /**
     * A fresh HashMap is built on each call, so the two entries have no fixed iteration order; the
     * keys differ only by their number, 10 or 20, and both carry an empty string.
     */
    override fun createDelegates(): Map<TypedItem, MenuListView> =
        HashMap<TypedItem, MenuListView>().also {
            it[TypedItem(10, "")] =
                GridMenuListView(requireActivity(), 2).also {
                    it.setItemAdapter(ScanStatusCardStyle())
                    // 9dp spacing in pixels
                    val resources = AppComponentHolder.baseAppComponent.getContext().resources
                    // The dp value is rounded to pixels: with density 2.0 this gives 2.0 × 9 + 0.5
                    // = 18.5, which toInt truncates to 18. Adding 0.5 first turns truncation into
                    // rounding to nearest.
                    val px9 = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(byteArrayOf(), 11, resources)
                        .density * 9.0f + 0.5f
                    it.addItemDecoration(SpacingDecoration(px9.toInt(), 2))
                }

            it[TypedItem(20, "")] = GridMenuListView(requireActivity(), 3).also {
                it.setItemAdapter(MenuItemPlain())
                // 24dp spacing in pixels
                val resources = AppComponentHolder.baseAppComponent.getContext().resources
                // The same conversion for 24dp: density 3.0 gives 3.0 × 24 + 0.5 = 72.5, so 72
                // pixels.
                val px24 = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(byteArrayOf(), 11, resources)
                    .density * 24.0f + 0.5f
                it.addItemDecoration(SpacingDecoration(px24.toInt(), 3))
            }
        }

    override fun getRecyclerContainer(): ViewGroup = getBinding().recyclerContainer

    override fun getItems(): List<SyncRecord>? = null

    /**
     * A new list is built on each call, and its order follows the thirteen createRecord calls.
     * Each cast throws ClassCastException if the view model is not a CleanupViewModel.
     */
    override fun getFooterItems(): List<SyncRecord> = mutableListOf<SyncRecord>().also {
        it.add((getViewModel() as CleanupViewModel).createRecord(26))
        it.add((getViewModel() as CleanupViewModel).createRecord(4))
        it.add((getViewModel() as CleanupViewModel).createRecord(23))
        it.add((getViewModel() as CleanupViewModel).createRecord(8))
        it.add((getViewModel() as CleanupViewModel).createRecord(6))
        it.add((getViewModel() as CleanupViewModel).createRecord(16))
        it.add((getViewModel() as CleanupViewModel).createRecord(22))
        it.add((getViewModel() as CleanupViewModel).createRecord(19))
        it.add((getViewModel() as CleanupViewModel).createRecord(25))
        it.add((getViewModel() as CleanupViewModel).createRecord(1))
        it.add((getViewModel() as CleanupViewModel).createRecord(24))
        it.add((getViewModel() as CleanupViewModel).createRecord(20))
        it.add((getViewModel() as CleanupViewModel).createRecord(2))
    }

    override fun getTopLayout(): LinearLayout? = getBinding().topLayout

    override fun getBottomLayout(): LinearLayout? = getBinding().bottomLayout

    override fun createPresenter(): androidx.fragment.app.Fragment = HomeFragmentHost()

    /**
     * Create header items for the home screen
     */
    override fun createHeaderItems(): List<SyncRecord> = mutableListOf<SyncRecord>().also {
        // Adds four header records in this order; the same cast rule as for the footer list
        // applies.
        it.add((getViewModel() as CleanupViewModel).createHeaderRecord(18))
        it.add((getViewModel() as CleanupViewModel).createHeaderRecord(17))
        it.add((getViewModel() as CleanupViewModel).createHeaderRecord(21))
        it.add((getViewModel() as CleanupViewModel).createHeaderRecord(12))
    }

    override fun getBackgroundView(): LinearLayout? = null
}
