/*
 * Shows backup entries in a RecyclerView, driven by a PointState view model shared with the
 * hosting activity. When tabList emits, the fragment adopts that set as its selection, builds a
 * fresh AppCleanupAdapter over it, stores the adapter in the view model's items and attaches it to
 * the list. When checkedStates emits, flags 1 and 2 each pass a decoded key to handleUpdate, which
 * reorders the selection in place and refreshes the adapter. The view model must be obtained in
 * onCreate before onActivityCreated registers the observers that read it.
 */
package app.manager.install

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.tracker.EventTracker
import app.cleaner.feature.manager.R
import app.manager.adapter.AppCleanupAdapter
import app.backup.item.BackupEntry
import app.point.state.PointState
import app.util.text.codec.strings.StringDecoder
import support.common.text.crypto.StringCipher

class AppUsageFragment : Fragment() {
    lateinit var viewModel: PointState
    var appRecyclerView: RecyclerView? = null
    /**
     * Replaced by the tabList set on each emission, so handleUpdate later reorders that same
     * shared object; the order only sticks if the set keeps insertion order, as this initial
     * LinkedHashSet does.
     */
    var selectedApps: MutableSet<BackupEntry> = LinkedHashSet()
    lateinit var adapter: AppCleanupAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getActivity()?.findViewById<EditText>(R.id.search)!!
        getActivity()?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        getActivity()?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // The activity-scoped provider gives every fragment of the same activity one shared
        // PointState instance.
        viewModel = ViewModelProvider(requireActivity()).get(PointState::class.java)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, viewGroup, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        viewModel.tabList.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // Reads the current tabList value instead of the callback argument; both come
                    // from the same LiveData.
                    selectedApps =
                        (viewModel.tabList.value!! as MutableSet<BackupEntry>)
                    appRecyclerView = view?.findViewById(R.id.rv_appList)
                    adapter =
                        AppCleanupAdapter(selectedApps, requireActivity(), false)
                    // Slot 1 of the shared items collection holds this fragment's current adapter,
                    // so it can be reached through the view model.
                    viewModel.items[1] = adapter
                    appRecyclerView?.layoutManager =
                        LinearLayoutManager(requireContext())
                    appRecyclerView?.adapter = adapter
                    adapter.notifyDataSetChanged()
                    // Set again on every emission because each emission builds a new adapter.
                    adapter.setCheckListener(NoOpPageCallback())
                }
            })
        viewModel.checkedStates.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // A null value or a flag that is not true skips sorting; the two checks are
                    // independent, so if both flags are true, two sorts run and the second decides
                    // the final order.
                    if (viewModel.checkedStates.value?.get(1) == true) {
                        handleUpdate(StringCipher.decode(byteArrayOf(), 116))
                    }
                    if (viewModel.checkedStates.value?.get(2) == true) {
                        handleUpdate(StringDecoder.decode(byteArrayOf(), 153))
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The activity is the lifecycle owner here, so this observer follows the activity's
        // lifecycle rather than this fragment's view.
        viewModel.message.observe(requireActivity(), LifecycleCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Logs the event, hands the new app set to the adapter and resets its check listener.
    fun selectApps(set: Set<BackupEntry?>) {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 64))
        adapter.updateApps(set)
        adapter.setCheckListener(EmptyIntCallback())
    }

    // Re-sorts the selected apps with the comparator that belongs to the given key and refreshes the list.
    private fun handleUpdate(str: String) {
        // An empty selection is left untouched and the adapter is not notified; a key that matches
        // neither branch changes nothing either.
        if (selectedApps.isNotEmpty()) {
            if (str == StringDecoder.decode(byteArrayOf(), 3)) {
                var sortedApps: MutableList<BackupEntry> = ArrayList()
                // sortedWith returns a new list, so the set is cleared and refilled to carry the
                // new order in the same set object.
                sortedApps = selectedApps.sortedWith(AppEntryComparator<BackupEntry>()) as MutableList<BackupEntry>
                selectedApps.clear()
                selectedApps.addAll(sortedApps)
                adapter.notifyDataSetChanged()
            } else if (str == StringDecoder.decode(byteArrayOf(), 205)) {
                var sortedApps: MutableList<BackupEntry> = ArrayList()
                sortedApps = selectedApps.sortedWith(AppEntryOrderComparator<BackupEntry>()) as MutableList<BackupEntry>
                selectedApps.clear()
                selectedApps.addAll(sortedApps)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
