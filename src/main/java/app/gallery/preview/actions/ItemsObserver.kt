/*
 * Rebuilds the pager's item list each time the observed media list changes. It clears
 * activity.items, may put one MediaItem built from a settings value in front, and appends the new
 * list. It then switches between the empty view and the RecyclerView and passes the list to the
 * adapter.
 */
package app.gallery.preview.actions

import android.view.View
import androidx.lifecycle.Observer
import app.common.model.MediaItem
import app.core.prefs.SettingsStore
import app.gallery.databinding.GalleryLayoutBinding
import lqd.qn.nm.PagerController

class ItemsObserver<T>(
    private val activity: PagerController
) : Observer<MutableList<MediaItem>> {

    override fun onChanged(list: MutableList<MediaItem>) {

        // Clearing first makes each emission replace the previous contents instead of adding to
        // them.
        activity.items.clear()
        // Lazily create the shared settings store
        if (SettingsStore.instance == null) {
            SettingsStore.instance = SettingsStore()
        }
        val store = SettingsStore.instance!!
        // The extra entry is added at index 0 only when this setting equals 2; its idAbum comes
        // from a second setting cast to String.
        if (store.get(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 33)) == 2) {
            activity.items.add(
                MediaItem(idAbum = store.get(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 81)) as String)
            )
        }
        activity.items.addAll(list)
        // The empty view is shown only when there is no extra entry and the incoming list is
        // empty.
        if (activity.items.isNullOrEmpty()) {
            (activity.getBinding() as GalleryLayoutBinding).emptyView.setVisibility(View.VISIBLE)
            (activity.getBinding() as GalleryLayoutBinding).recyclerView.setVisibility(View.GONE)
        } else {
            (activity.getBinding() as GalleryLayoutBinding).emptyView.setVisibility(View.GONE)
            (activity.getBinding() as GalleryLayoutBinding).recyclerView.setVisibility(View.VISIBLE)
        }
        activity.adapter.setData(activity.items)
        // A full refresh is used because the whole list was replaced.
        activity.adapter.notifyDataSetChanged()
    }
}
