/*
 * Shows BackupEntry items in a RecyclerView and keeps them in step with the activity-scoped
 * PointState view model and a broadcast receiver. Each tabList emission makes that set appItems,
 * builds an AppCleanupAdapter and stores it in viewModel.items[3], where the receiver looks it up
 * again. Matching broadcasts remove entries through PackageNameFilter, and flags 5 and 6 of
 * checkedStates reorder the set by backupEntryTimestamp.
 */
package app.manager.install

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.IdRes
import app.ui.binder.LayoutRes
import app.backup.item.BackupEntry
import app.manager.adapter.AppCleanupAdapter
import app.point.state.PointState
import app.events.tracker.EventTracker
import app.support.strings.codec.lookup.ByteStringLookup
import app.receiver.IntentLogReceiver
import vendor.fragment.base.BaseFragment
import app.lifecycle2.Observer2
import app.lifecycle2.ViewModelProvider
import vendor.util.text.codec.StringDecoder
import vendor.widget.list.LinearLayoutManager

class InstallTimeFragment : BaseFragment() {
    private lateinit var viewModel: PointState
    private var appListView: RecyclerView? = null
    /**
     * After the first tabList emission this is the same set object the view model holds, so
     * removals and sorts here change the view model's set too.
     */
    private var appItems = mutableSetOf<BackupEntry>()
    private lateinit var adapter: AppCleanupAdapter
    private lateinit var packageReceiver: PackageReceiver


    inner class PackageReceiver : IntentLogReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.let {
                if (it.action == ByteStringLookup.decode(byteArrayOf(), 238)) {
                    // Drop the removed package from the list and refresh the shared adapter
                    val uninstalledPackage = it.dataString
                    // Every entry whose prefixed entryId equals dataString is removed; when none
                    // match, the adapter is still refreshed with the unchanged set.
                    appItems.removeIf(PackageNameFilter(uninstalledPackage))
                    adapter.updateApps(appItems)
                    // This local shadows the adapter field and reads slot 3, so the notify call is
                    // skipped if that slot is empty.
                    val adapter = viewModel.items[3]
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.cleanup_item_app_manager_page_install_time, container, false)
    }

    /**
     * Needs adapter to be set, so it must run after the first tabList emission, or the lateinit
     * access throws; it also replaces the check listener with EmptyIntCallbackB.
     */
    fun updateAdapter(appItems: Set<BackupEntry>) {
        EventTracker.logEvent(ByteStringLookup.decode(byteArrayOf(), 64))
        adapter.updateApps(appItems)
        adapter.setCheckListener(EmptyIntCallbackB())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = requireActivity().run {
            ViewModelProvider(this).get(PointState::class.java)
        }
        // Each emission builds a new adapter and layout manager instead of updating the old
        // adapter; the !! throws if tabList holds null.
        viewModel.tabList.observe(viewLifecycleOwner) { selectedTask ->
            appItems = viewModel.tabList.value!!
            appListView = view?.findViewById(IdRes.rv_appList) as RecyclerView?
            adapter = AppCleanupAdapter(appItems, requireActivity(), true)
            viewModel.items[3] = adapter

            with(appListView) {
                this?.layoutManager = LinearLayoutManager(requireContext())
            }
            appListView?.adapter = adapter
            adapter.setCheckListener(EmptyIntCallbackA());


        }

        // Both flags are read from the current value; when both are true, both sorts run, flag 5
        // first.
        viewModel.checkedStates.observe(viewLifecycleOwner, Observer2 { checks ->
            if (viewModel.checkedStates.value?.get(5) == true) {
                refreshAppList(ByteStringLookup.decode(byteArrayOf(), 89))
            }
            if (viewModel.checkedStates.value?.get(6) ?: false) {
                refreshAppList(ByteStringLookup.decode(byteArrayOf(), 96))
            }
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val search = activity?.findViewById<EditText>(IdRes.search)!!
        val size = activity?.findViewById<TextView>(IdRes.unInstall_btn_size)!!
    }

    override fun onResume() {
        super.onResume()
        // Removing observers first keeps a single ActionButtons observer across repeated resumes.
        viewModel.message.removeObservers(this)
        viewModel.message.observe(this, ActionButtons(this))

    }

    override fun onStart() {
        super.onStart()
        // This check stops a later onStart from registering a second receiver; the receiver stays
        // registered until onDestroy.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageReceiver()
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode(byteArrayOf(), 45))
            addAction(StringDecoder.decode(byteArrayOf(), 97))
            addDataScheme(StringDecoder.decode(byteArrayOf(), 170))
        }
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun refreshAppList(sortBy: String) {
        if (appItems.isNotEmpty()) {
            when (sortBy) {
                ByteStringLookup.decode(byteArrayOf(), 7) -> {
                    // Reordering by clear and addAll shows only if the set keeps insertion order;
                    // for example, timestamps 3, 1, 2 come out as 3, 2, 1.
                    val sortedList = appItems.sortedByDescending { it.backupEntryTimestamp }
                    appItems.clear()
                    appItems.addAll(sortedList)
                    adapter.updateApps(appItems)
                }

                ByteStringLookup.decode(byteArrayOf(), 94) -> {
                    val sortedList = appItems.sortedBy { it.backupEntryTimestamp }
                    appItems.clear()
                    appItems.addAll(sortedList)
                    adapter.updateApps(appItems)
                }

            }
        }
    }

    /**
     * Sorts the caller's set in place just as refreshAppList does, but never touches the adapter.
     */
    fun filterApps(appItems: MutableSet<BackupEntry>, sortBy: String) {
        if (appItems.isNotEmpty()) {
            when (sortBy) {
                ByteStringLookup.decode(byteArrayOf(), 59) -> {
                    val sortedList = appItems.sortedBy { it.backupEntryTimestamp }
                    appItems.clear()
                    appItems.addAll(sortedList)
                }

                StringDecoder.decode(byteArrayOf(), 23) -> {
                    val sortedList = appItems.sortedByDescending { it.backupEntryTimestamp }
                    appItems.clear()
                    appItems.addAll(sortedList)
                }
            }
        }

    }
}
