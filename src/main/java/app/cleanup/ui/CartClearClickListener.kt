/*
 * Handles the clear button of the cleanup screen. When items are selected, it logs a tracking
 * event tagged with the current tab and shows a confirmation dialog. Confirming deletes each
 * selected item through the fragment, detaches it from the parent, lowers the parent's total and
 * posts an event. It then empties the shared selection store and notifies its observers.
 */
package app.cleanup.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.cache3.AnalyticsHub
import app.cleanup.data.model.FileItem
import app.ui.cleanup.dialog.CleanupDialogFragment
import app.point.model.MenuItem2
import app.selection.SelectionStore
import app.cleanup.main.tracking.log.App
import app.support.text.codec.decoder.StringDecoder
import app.support.tracking.params.TrackingHelper
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import org.greenrobot.eventbus.EventBus

class CartClearClickListener(@JvmField val f: CleanupFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val list = SelectionStore.instance.items
        // With nothing selected, the click does nothing: no tracking and no dialog.
        if (list.isEmpty()) return
        val tabList = f.viewModel.tabList
        // Tab values 2 and 4 get their own labels, and any other value falls back to the default
        // label.
        val tab = when (tabList) {
            2 -> ooOO0.oOooO0(byteArrayOf(), 201)
            4 -> ooOO0.oOooO0(byteArrayOf(), 251)
            else -> ooOO0.oOooO0(byteArrayOf(), 23)
        }
        val params = TrackingHelper.paramsOf(byteArrayOf(), 145, tab).apply { put(ooOO0.oOooO0(byteArrayOf(), 60), tab) }
        TrackingHelper.send(byteArrayOf(), 174, AnalyticsHub.instance, params)
        val args = CleanupDialogFragment.newInstance(CleanupDialogFragment.DialogArgs(
            ooOO0.oOooO0(byteArrayOf(), 202), SpannableStringBuilder().apply { append(ooOO0.oOooO0(byteArrayOf(), 114)) }, ooOO0.oOooO0(byteArrayOf(), 63), ooOO0.oOooO0(byteArrayOf(), 23),
            // confirm: delete every selected item, shrink the parent's total, then clear the selection
            { 
                // The tab is read again inside the callback, so the label matches the tab at
                // confirm time, not at open time.
                val tabL = f.viewModel.tabList
                val tabT = when (tabL) {
                    2 -> ooOO0.oOooO0(byteArrayOf(), 201)
                    4 -> ooOO0.oOooO0(byteArrayOf(), 251)
                    else -> ooOO0.oOooO0(byteArrayOf(), 23)
                }
                App.logEventWithTarget(StringDecoder.decode(byteArrayOf(), 228), tabT)
                list.forEach { item -> f.deleteItem(item)
                val p = f.viewModel.parent
                // Only direct children of the parent change its list and total, but every item is
                // still passed to deleteItem.
                if (p?.children?.contains(item) == true) { (f.viewModel.parent?.children as MutableList<FileItem>).remove(item)
                // The parent's id is reduced by the item's downloaded bytes, so 5000 minus 1200
                // leaves 3800.
                f.viewModel.parent?.id = f.viewModel.parent?.id!! - item.downloadedBytes
                f.viewModel.viewModel.update(f.viewModel.parent) }
                // This is posted once per item, after any parent update.
                EventBus.getDefault().post(MenuItem2(4, f.viewModel.parent!!)) }
                // Observers receive the store's items after the removal.
                SelectionStore.instance.let { it.items.removeAll(list); it.observers.dispatch(it.items) }
            },
            // cancel: only log the dismissal
            { 
                val tab = f.viewModel.tabList
                val t = when(tab) { 4 -> ooOO0.oOooO0(byteArrayOf(), 251); 2 -> ooOO0.oOooO0(byteArrayOf(), 201); else -> ooOO0.oOooO0(byteArrayOf(), 23) }
                App.logEventWithTarget(ooOO0.oOooO0(byteArrayOf(), 40), t)
            }
        ))
        args.show(f.requireActivity().supportFragmentManager, ooOO0.oOooO0(byteArrayOf(), 143))
    }
}
