/*
 * Passes each emitted MagicFilter list, possibly null, to the item list of the fragment's adapter.
 */
package app.camera.home

import androidx.lifecycle.Observer

class PageListObserver<T>(private val fragment: MagicTabFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val list = o as List<MagicFilter>?
        fragment.mAdapter.itemList!!.oOoo00oO(list)
    }
}
