/*
 * Opens a new MediaPicker over a copy of the current SelectionStore items, stores the picker on
 * the fragment and passes a ShowPickerTask that holds the same list.
 */
package app.cleanup.ui

import androidx.fragment.app.FragmentActivity
import app.cleanup.picker.MediaPicker
import app.media.model.ImageItem
import app.selection.SelectionStore

class OpenPickerRunnable(val fragment: ImgCleanFragment) : Runnable {

    override fun run() {
        try {
            val list = ArrayList<Any?>()
            list.addAll(SelectionStore.getInstance().items)
            fragment.picker = MediaPicker()
            val picker = fragment.picker
            if (picker != null) {
                // requireActivity throws IllegalStateException on a detached fragment, and the
                // catch below then leaves the picker unshown.
                val activity: FragmentActivity = fragment.requireActivity()
                picker.show(activity, list, ShowPickerTask<ImageItem>(this, list))
            }
        } catch (e: Exception) {
            // Failures while opening the picker are ignored
        }
    }
}
