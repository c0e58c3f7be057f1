/*
 * Redraws the adapter row at the observed position, skipping null (mapped to -1) and positions
 * outside the current item list.
 */
package app.scenes.task2

import app.lifecycle2.Observer2

class ItemChangedObserver<T>(@JvmField val fragment: TaskFragment) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        val index = (data as Int?) ?: -1
        fragment.viewModel.run {
            if (index in 0..<items.size) {
                fragment.viewModel.notifyItemChanged(index)
            }
        }
    }
}
