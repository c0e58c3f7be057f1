/*
 * Hosts a three-page document cleanup screen. Each page is a DocumentSortFragment built from a
 * list of type ids and shown in a view pager that the tab layout mirrors. Each tab gets a custom
 * view made by selection.createTab with its own set of actions, and items keeps those views in tab
 * order. Document changes from DocumentManager are observed with the fragment as lifecycle owner.
 * deleteItem removes a download either through its document provider or by its file path.
 */
package app.cleanup.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cleanup.ui.base.BindingFragment
import app.download.DownloadInfo
import app.keyboard.FileHelper
import app.cleanup.document.data.source.DocumentManager
import app.cleanup.document.helper.Selection
import app.model.ScreenState
import app.cleanup.document.viewmodel.CleanupViewModel
import app.cleanup.sort.TabPickerView as CleanupItemDelegate
import app.cleanup.sort.TabPagerAdapter
import app.cleanup.res.R
import app.cleanup.res.databinding.CleanupBinding
import base.framework.common.core.app.application.baseAppComponent
import tools.text.codec.decoder.StringDecoder.decode
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0

class CleanupFragment : BindingFragment<CleanupBinding>() {

    /**
     * Custom tab views kept in the same order as the pager pages; setupViews adds exactly three
     * entries.
     */
    var items: MutableList<CleanupItemDelegate> = arrayListOf()

    /**
     * Supplies the small and large type id lists for the first two pages and builds the tab views
     * and their option lists.
     */
    var selection: Selection = Selection()

    // Items with a content Uri are removed through their document provider, the rest by path
    fun deleteItem(item: DownloadInfo): Boolean {
        val uri = item.uri
        if (uri != null) {
            // Stays false if deleteDocument throws, so any provider failure is reported as false
            // instead of being thrown to the caller.
            var deleted = false
            try {
                DocumentsContract.deleteDocument(baseAppComponent.application().contentResolver, uri)
                deleted = true
            } catch (e: Exception) {
            }
            return deleted
        }
        // Reached only when the item has no Uri.
        return FileHelper.delete(item.path)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    override fun createViewModel(): CleanupViewModel {
        // Scoped to the activity, so fragments of the same activity that ask for CleanupViewModel
        // get the same instance.
        return ViewModelProvider(requireActivity(), CleanupViewModel.CleanupViewModelFactory())
            .get(CleanupViewModel::class.java)
    }

    override fun subscribeEvents() {
        DocumentManager.getInstance().documentChanges.observe(this, DocumentChangeObserver<Any>(this))
    }

    override fun setupViews() {
        val indicesLarge2 = mutableListOf<Fragment>()
        // The boolean is true only for this first page.
        indicesLarge2.add(DocumentSortFragment.newInstance(selection.smallTypeIds, true))
        indicesLarge2.add(DocumentSortFragment.newInstance(selection.largeTypeIds, false))
        // Type ids shown on the third page
        indicesLarge2.add(DocumentSortFragment.newInstance(arrayListOf(0, 16, 32, 128, 256, 64, 512), false))
        // The adapter gets the activity's fragment manager. The tab layout is linked only after
        // the adapter is set, so it can create one tab per page.
        binding.viewPager.adapter = requireActivity().supportFragmentManager.run {
            TabPagerAdapter(
                indicesLarge2, this
            )
        }
        binding.viewPager.addOnPageChangeListener(CleanupPageListener(this))
        binding.tabLayout.addOnTabSelectedListener(TabSelectListener())
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Read after setupWithViewPager, so it is 3 here, matching the three entries added to
        // items below.
        val size = binding.viewPager.adapter?.count ?: 0
        items.add(
            selection.createTab(
                decode(byteArrayOf(), 130),
                selection.firstTabOptions(ShowStatusAltAction(this@CleanupFragment), ShowPickerTask(this@CleanupFragment))
            )
        )
        items.add(
            selection.createTab(
                oOooO0(byteArrayOf(), 89),
                selection.secondTabOptions(
                    CleanupSmallAction(this@CleanupFragment), ShowCleanResultTask(this@CleanupFragment)
                )
            )
        )
        items.add(selection.createTab(
            decode(byteArrayOf(), 201),
            mutableListOf(
                ScreenState(oOooO0(byteArrayOf(), 100), false, ModeResetTask(this@CleanupFragment)),
                ScreenState(decode(byteArrayOf(), 193), false, ModeHideTask(this@CleanupFragment)),
                ScreenState(decode(byteArrayOf(), 30), false, ModeShowTask(this@CleanupFragment)),
                ScreenState(decode(byteArrayOf(), 55), false, RemoveMediaCoroutine(this@CleanupFragment)),
                ScreenState(decode(byteArrayOf(), 107), false, EmptyListObserver(this@CleanupFragment)),
                ScreenState(decode(byteArrayOf(), 253), false, ImageCleanClickListener(this@CleanupFragment))
            )
        ))
        // Each tab takes the entry at the same index in items, so tab 0 gets the first view built
        // above.
        for (index in 0 until size) {
            binding.tabLayout.getTabAt(index)?.apply {
                customView = items[index]
            }
        }
        // With three pages, a limit of 3 keeps every page created while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = INITIAL_TAB
        binding.cleanButton.setOnClickListener(CleanupClickListener(this))
        binding.selectButton.setOnClickListener(AppItemClickListener(this))
    }

    override fun onFirstShow() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
