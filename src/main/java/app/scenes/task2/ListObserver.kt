/*
 * Attaches the fragment's adapter to the recycler view on the first delivery and keeps it
 * afterwards, then submits each observed list to that adapter and redraws every row.
 */
package app.scenes.task2

import app.lifecycle2.Observer2
import sense.lock.databinding.TaskBinding

class ListObserver<T>(@JvmField val fragment: TaskFragment) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val newList = data as List<Any>
        (fragment.binding() as TaskBinding).recyclerView.run {
            if (adapter == null) adapter = fragment.viewModel
        }
        fragment.viewModel.run {
            submitList(newList)
            notifyDataSetChanged()
        }
    }
}
