/*
 * Shows Command items as rows with a name and either a state icon or a progress bar.
 * TaskViewHolder caches the three views when the row is inflated, and each bind sets the name and
 * picks which state view is visible.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.itemstore.model.Command

import app.base.adapter.BaseItemAdapter

import app.sense.lock.R

class TaskAdapter : BaseItemAdapter() {

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.task_name_tv)
        val stateIcon: ImageView = view.findViewById(R.id.task_state_iv)
        val progressBar: ProgressBar = view.findViewById(R.id.task_state_pb)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.nf_item_scenes_task, viewGroup, false)
        return TaskViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as TaskViewHolder
        val command = item as Command

        vh.nameText.text = command.name

        // Exactly one of the two views is shown. State 3 shows the icon, while 2 and any other
        // value show the progress bar. Both visibilities are set on every bind because a recycled
        // row keeps the previous item's settings.
        when (command.state) {
            2 -> {
                vh.stateIcon.visibility = View.GONE
                vh.progressBar.visibility = View.VISIBLE
            }
            3 -> {
                vh.stateIcon.visibility = View.VISIBLE
                vh.progressBar.visibility = View.GONE
            }
            else -> {
                vh.stateIcon.visibility = View.GONE
                vh.progressBar.visibility = View.VISIBLE
            }
        }
    }
}
