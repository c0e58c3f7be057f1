/*
 * Renders ActionStep items as rows that show the step label, plus an icon and a divider whose
 * visibility depends on the step's priority. The delegate inflates each row, and its holder binds
 * each item.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.vm.ViewBindingAdapter
import app.home.scenes.R
import app.home.scenes.databinding.TaskBinding
import app.model3.ActionStep

class TaskDelegate : ViewBindingAdapter<ActionStep>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_task, parent, false)
        return TaskViewHolder(view)
    }

    inner class TaskViewHolder(view: View) : BindingViewHolder(view) {

        override fun bind(item: Any) {
            val taskEntity = item as ActionStep
            val binding = binding as TaskBinding


            binding.title.text = taskEntity.label

            // Each branch sets both views because holders are reused and would otherwise keep the
            // last row's state. Priority 2 shows only the divider, 3 shows only the icon, and any
            // other value, such as 0, hides both.
            when (taskEntity.priority) {
                2 -> {
                    binding.icon.visibility = View.GONE
                    binding.divider.visibility = View.VISIBLE
                }

                3 -> {
                    binding.icon.visibility = View.VISIBLE
                    binding.divider.visibility = View.GONE
                }

                else -> {
                    binding.icon.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                }
            }
        }
    }
}
