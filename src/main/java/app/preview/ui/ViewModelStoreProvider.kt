/*
 * Supplies the host activity's ViewModelStore, so view models are shared with the activity and its
 * other fragments.
 */
package app.preview.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return fragment.requireActivity().viewModelStore
    }
}
