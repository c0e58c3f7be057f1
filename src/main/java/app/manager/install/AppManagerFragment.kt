/*
 * Shows a list of app entries with a count and total size, kept in step with a shared PointState
 * view model. loadAppList reads EntryStore on the IO scheduler while a modal loading dialog runs.
 * It keeps the entries whose enabled flag is false, then publishes them to viewModel.apps, leaving
 * out this app and zero-size entries. The apps observer rebuilds the adapter and counters, then
 * sets checked state 3, which the checkedStates observer turns into a sort. A broadcast receiver
 * reloads the list for one action and removes a single entry for the other.
 */
package app.manager.install

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.receiver.IntentLogReceiver
import app.lifecycle2.Observer2
import app.lifecycle2.ViewModelProvider
import app.manager.adapter.AppCleanupAdapter
import app.manager.loading.LoadingDialog
import app.point.state.PointState
import app.backup.item.BackupEntry
import app.backup.item.EntryStore
import app.events.tracker.EventTracker
import app.context.AppContext
import app.logging3.Logger
import app.base.fragment.BaseFragment
import app.reactive.android.UiSchedulers
import app.reactive.core.Emitter
import app.reactive.core.SubscribeSource
import app.reactive.disposables.StreamDisposable
import app.reactive.functions.StreamAction
import app.reactive.functions.ValueConsumer
import app.reactive.operators.CreateStream
import app.reactive.operators.DoFinallyStream
import app.reactive.schedulers.WorkSchedulers
import tools.text.codec.decoder.StringDecoder
import app.text.TextDecoder
import app.util.AppPackage
import app.widget.layout.AppListLayoutManager

class AppManagerFragment : BaseFragment() {

    /**
     * Both counter views come from the activity's layout in onCreate and are rewritten after every
     * apps change and every single-entry removal.
     */
    private lateinit var occupyView: TextView
    private lateinit var softNumberView: TextView
    /**
     * Nullable because it is looked up again through view?.findViewById on every apps change, so
     * it stays null while the fragment has no view.
     */
    private var appRecyclerView: RecyclerView? = null
    /**
     * Set after the first load in onActivityCreated, so onResume does not start a second load
     * right after the first one.
     */
    private var initialized = false
    /**
     * Reassigned to whatever viewModel.apps holds on each change; sorts, removals and the load
     * result all act on the set currently held here.
     */
    private var selectedApps = mutableSetOf<BackupEntry>()
    private lateinit var appListAdapter: AppCleanupAdapter
    /**
     * Registered once in onStart and unregistered in onDestroy.
     */
    private lateinit var packageReceiver: PackageChangeReceiver
    lateinit var viewModel: PointState
    private lateinit var searchInput: EditText
    /**
     * Created on the first subscribe and reused by every later load.
     */
    private var loadingDialog: LoadingDialog? = null

    @SuppressLint("CheckResult")
    fun loadAppList() {
        Logger.log(StringDecoder.decode(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 86))

        val appListStream = CreateStream(object : SubscribeSource<List<BackupEntry>>() {
            override fun subscribe(emitter: Emitter<List<BackupEntry>>) {

                // The store is loaded, and if it is still empty it is loaded once more with a
                // freshly fetched context.
                val context = requireContext()
                EntryStore.loadEntries(context)
                val context1 = requireContext()
                val entries = EntryStore.entries
                if (entries.isEmpty()) {
                    EntryStore.loadEntries(context1)
                }

                // Keeps only entries whose enabled flag is false; for example, three entries with
                // one enabled give a list of two.
                val selectedList = entries.filterValues { !it.enabled }.values.toMutableList()
                // Exactly one value and then completion, so the value consumer always runs before
                // the completion action.
                emitter.onNext(selectedList)
                emitter.onComplete()
            }
        }).subscribeOn(WorkSchedulers.IO)
            .doOnSubscribe(object : ValueConsumer<StreamDisposable> {
                // Runs when the stream is subscribed; the dialog cannot be cancelled by back or
                // outside touches, so it stays up until the finally action dismisses it.
                override fun accept(disposable: StreamDisposable) {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog(requireContext())
                    }
                    val dialog = loadingDialog
                    if (dialog != null) {
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        // restart the loading animation before showing the dialog
                        dialog.loadingView.clearAnimation()
                        dialog.loadingView.startAnimation(dialog.loadingAnimation)
                        dialog.show()
                    }
                }
            })

        // The finally action runs on success and on error alike, and the dismissal is posted to
        // the UI thread because that action may run on a worker thread; with no activity attached
        // the dialog is left showing.
        DoFinallyStream(appListStream, object : StreamAction {
            override fun run() {
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        loadingDialog?.dismiss()
                    }

                })
            }
        }).observeOn(UiSchedulers.mainThread()).subscribe(
            object : ValueConsumer<List<BackupEntry>> {
                // Replaces the contents of the current set rather than the reference, so the set
                // object stays the same.
                override fun accept(apps: List<BackupEntry>) {
                    selectedApps.clear()
                    selectedApps.addAll(apps)
                }
            },
            object : ValueConsumer<Throwable> {
                // Errors are swallowed; the completion action does not run, so viewModel.apps
                // keeps its previous value.
                override fun accept(t: Throwable) {
                }
            },
            object : StreamAction {
                // Copies selectedApps into a LinkedHashSet in its existing order, dropping this
                // app's own entry and any entry whose size is 0; assigning the result fires the
                // apps observer below.
                override fun run() {
                    val instance = viewModel
                    val apps: Iterable<BackupEntry> = selectedApps
                    // publish every entry except this app itself and entries without a size
                    val set: MutableSet<BackupEntry> = LinkedHashSet()
                    for (entry in apps) {
                        if (entry.packageName != AppPackage.currentPackageName() && entry.size != 0L) {
                            set.add(entry)
                        }
                    }
                    instance.apps.value = set
                }
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Obtained with the activity as owner, the same model whose items, selectionMap and
        // checked states the rest of this class updates.
        viewModel = ViewModelProvider(requireActivity()).get(PointState::class.java)
        viewModel.apps.observe(
            viewLifecycleOwner,
            object : Observer2<Set<BackupEntry?>?> {
                override fun onChanged(backupEntries: Set<BackupEntry?>?) {
                    // The non-null assertion requires apps to hold a set whenever this observer
                    // fires.
                    selectedApps =
                        viewModel.apps.value!!
                    appRecyclerView = view?.findViewById<RecyclerView>(R.id.rv_appList)
                    // Each change builds a new adapter; the same instance is stored in items slot
                    // 2, so code that notifies that slot reaches the current list.
                    appListAdapter = AppCleanupAdapter(selectedApps, requireActivity(), true)
                    // The count is the set size, for example 4 entries gives "4"; the size text
                    // comes from the adapter's total formatted as a short file size.
                    softNumberView.text = selectedApps.size.toString()
                    occupyView.text = Formatter.formatShortFileSize(
                        AppContext.getAppContext(),
                        (appListAdapter.totalSize).toLong()
                    )

                    viewModel.items[2] = appListAdapter
                    appRecyclerView?.layoutManager = AppListLayoutManager(requireContext())
                    appRecyclerView?.setAdapter(appListAdapter)
                    appListAdapter.notifyDataSetChanged()
                    appListAdapter.setItemCallback(EmptyIntCallbackAlt())
                    // Only a non-empty list clears the checked states and sets key 3, which makes
                    // the checkedStates observer sort by the key-3 type; an empty list leaves the
                    // checked states alone.
                    if (selectedApps.isNotEmpty()) {
                        viewModel.checkedStates.value?.clear()
                        viewModel.setChecked(3, true)
                    }
                }
            })

        viewModel.checkedStates.observe(viewLifecycleOwner, object : Observer2<Map<Int, Boolean>> {
            // Reads the current value instead of the argument; if keys 3 and 4 are both true, both
            // sorts run in turn and the key-4 order is the one left.
            override fun onChanged(integerBooleanMap: Map<Int, Boolean>?) {
                val appUpdateMap = viewModel.checkedStates.value
                if (appUpdateMap?.get(3) == true) {
                    // sortApps acts only on the two type strings it compares against; any other
                    // type leaves the list unchanged.
                    sortApps(this@AppManagerFragment, StringDecoder.decode(byteArrayOf(), 170))
                }
                if (viewModel.checkedStates.value?.get(4) == true) {
                    sortApps(this@AppManagerFragment, TextDecoder.decode(byteArrayOf(), 50))
                }
            }
        })
        // The observer does nothing; packageChange is only read in onResume.
        viewModel.packageChange.observe(
            viewLifecycleOwner,
            object : Observer2<Boolean> {
                override fun onChanged(aBoolean: Boolean) {
                }
            })
        loadAppList()
        initialized = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are looked up in the activity's layout, not this fragment's, so the activity
        // must already show them; a missing view throws through the non-null assertion.
        searchInput = activity?.findViewById<EditText>(R.id.search)!!

        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        softNumberView = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyView = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, with the container used only for layout parameters.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onDestroy() {
        // Pairs with the single registration made in onStart.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removing this fragment's earlier observers first means each resume leaves exactly one
        // SearchResultObserver attached.
        viewModel.message.removeObservers(this)
        viewModel.message.observe(
            this, SearchResultObserver(this)
        )
        // The first load happens in onActivityCreated, so this runs only if that has not
        // completed.
        if (!initialized) {
            loadAppList()
        }
        // Only an explicit TRUE clears the search text; null or false keep it.
        if (viewModel.packageChange.value == java.lang.Boolean.TRUE) {
            searchInput.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // Repeated onStart calls register nothing new, because the receiver is created only once
        // per fragment instance.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        // Because the filter names a data scheme, only intents whose data carries that scheme
        // match either action.
        val filter = IntentFilter()
        filter.addAction(TextDecoder.decode(byteArrayOf(), 70))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 133))
        filter.addDataScheme(StringDecoder.decode(byteArrayOf(), 14))
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class PackageChangeReceiver : IntentLogReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            // first action: reload the whole list
            if (intent != null) {
                val action = intent.action
                // The first matched action triggers a full reload through loadAppList, with its
                // loading dialog.
                if (action != null && action == TextDecoder.decode(byteArrayOf(), 89)) {
                    val packageData = intent.dataString
                    loadAppList()
                }
            }

            // second action: drop the matching entry and refresh the counters
            if (intent != null) {
                val action = intent.action
                // The second matched action removes entries in place instead of reloading.
                if (action != null && action == StringDecoder.decode(byteArrayOf(), 86)) {
                    val packageName = intent.dataString
                    // Finds the first entry whose prefixed package name equals the intent's data
                    // string, clears its flag in selectionMap and refreshes the adapter's
                    // selection; the break stops after that match.
                    for (entry in selectedApps) {
                        if (StringDecoder.decode(byteArrayOf(), 168) + entry.packageName == packageName) {
                            viewModel.selectionMap[entry.packageName] = false
                            appListAdapter.refreshSelection()
                            break
                        }
                    }
                    // Removes every entry matching the data string, then pushes the reduced set to
                    // the adapter and counters; for example, 5 entries with one match leave 4.
                    selectedApps.removeIf(PackageNamePredicate(packageName))
                    appListAdapter.setItems(selectedApps)
                    viewModel.items[2]?.notifyDataSetChanged()
                    softNumberView.text = selectedApps.size.toString()
                    occupyView.text = Formatter.formatShortFileSize(
                        AppContext.getAppContext(),
                        (appListAdapter.totalSize).toLong()
                    )
                }
            }
        }

        /**
         * Matches an entry when a decoded prefix joined with its package name equals the intent's
         * data string.
         */
        private inner class PackageNamePredicate(private val packageName: String?) :
            java.util.function.Predicate<BackupEntry> {
            override fun test(entity: BackupEntry): Boolean {
                return TextDecoder.decode(byteArrayOf(), 196) + entity.packageName == packageName
            }
        }
    }

    /** Shows [apps] in the list (the search result). */
    fun applyAppFilter(apps: MutableSet<BackupEntry>) = updateAdapterData(this, apps)

    /** Puts [apps] in the order named by [type]. */
    fun refreshSelection(apps: MutableSet<BackupEntry>, type: String) = sortAppSet(this, apps, type)

    companion object {
        @JvmStatic
        fun sortApps(mainFragment: AppManagerFragment, type: String) {
            // An empty set returns at once, so the adapter is untouched.
            if (mainFragment.selectedApps.isEmpty()) {
                return
            }
            // Each branch sorts into a new list, then clears and refills the same set and hands it
            // to the adapter; the new order survives only if that set keeps insertion order, as
            // the LinkedHashSet from mutableSetOf does.
            if (type == StringDecoder.decode(byteArrayOf(), 23)) {
                var list: MutableList<BackupEntry> =
                    mutableListOf()
                list = mainFragment.selectedApps.sortedWith(AppListComparator()) as MutableList<BackupEntry>
                mainFragment.selectedApps.clear()
                mainFragment.selectedApps.addAll(list)
                mainFragment.appListAdapter.setItems(mainFragment.selectedApps)
            } else if (type == StringDecoder.decode(byteArrayOf(), 219)) {
                var list: MutableList<BackupEntry> =
                    mutableListOf()
                list = mainFragment.selectedApps.sortedWith(AppItemComparator<BackupEntry>()) as MutableList<BackupEntry>
                mainFragment.selectedApps.clear()
                mainFragment.selectedApps.addAll(list)
                mainFragment.appListAdapter.setItems(mainFragment.selectedApps)
            }
        }

        @JvmStatic
        fun sortAppSet(fragment: AppManagerFragment, selectedApps: MutableSet<BackupEntry>, type: String) {
            if (selectedApps.isEmpty()) {
                return
            }
            if (type == StringDecoder.decode(byteArrayOf(), 128)) {
                var list: MutableList<BackupEntry> = mutableListOf()
                list = selectedApps.sortedWith(ItemKeyComparator<BackupEntry>()) as MutableList<BackupEntry>
                selectedApps.clear()
                selectedApps.addAll(list)
            } else if (type == TextDecoder.decode(byteArrayOf(), 139)) {
                var list: MutableList<BackupEntry> = mutableListOf()
                list = selectedApps.sortedWith(EntryKeyComparator()) as MutableList<BackupEntry>
                selectedApps.clear()
                selectedApps.addAll(list)
            }
        }

        @JvmStatic
        fun updateAdapterData(fragment: AppManagerFragment, mList: MutableSet<BackupEntry>) {
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 64))
            fragment.appListAdapter.setItems(mList)
            fragment.appListAdapter.setItemCallback(ExpressAdManagerCallback())
        }

        const val DEFAULT_FLAG: Int = 0
    }
}
