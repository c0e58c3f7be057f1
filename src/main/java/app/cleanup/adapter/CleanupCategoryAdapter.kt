package app.cleanup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.download.ListItem
import app.model.Batch
import app.point.model.MenuItem2
import com.drakeet.multitype.ItemViewDelegate

/**
 * The header of one age group of files (`count` is the group: 1 a week, 2 a month, 3 a year, 4 older; `entries`
 * its files). A tap folds the group or opens it again; [onToggle] gets the new state, the group's files as the
 * children of a [MenuItem2] payload, and the header's position.
 */
class CleanupCategoryAdapter(
    private val onToggle: (Boolean, MenuItem2, Int) -> Unit
) : ItemViewDelegate<Batch, CleanupCategoryAdapter.Holder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.cleanup_item_media_catogry, parent, false))

    override fun onBindViewHolder(holder: Holder, item: Batch) {
        val groups = holder.itemView.resources.getStringArray(R.array.cleanup_document_age_groups)
        holder.title.text = "${groups[item.count - 1]} (${item.entries.size})"
        holder.arrow.setBackgroundResource(
            if (item.enabled) R.drawable.cleanup_icon_arrow_up else R.drawable.cleanup_icon_arrow_down
        )
        holder.itemView.setOnClickListener {
            item.enabled = !item.enabled
            onToggle(item.enabled, MenuItem2(item.count, ListItem(children = item.entries)), holder.bindingAdapterPosition)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text)
        val arrow: ImageView = view.findViewById(R.id.expand_icon)
    }
}
