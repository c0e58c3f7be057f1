/*
 * Supplies the MultiType view binder for package rows. onCreateViewHolder inflates the child row,
 * and the holder looks up its three views once. Each bind fills the title and size from the item's
 * junkTask and sets the check image through checkMark, which is shared with the category row in
 * this package.
 */
package app.clean.scene.junk.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.clean.scene.item.CleanupItem
import app.common.util.io.file.size.format.SizeFormatter
import com.drakeet.multitype.ItemViewBinder

/**
 * An app's junk row under its category: name, size and check mark. A tap checks or unchecks it (the category
 * stays checked while all its packages are) and [onCheckChanged] is told.
 */
class JunkPackageDelegate : ItemViewBinder<CleanupItem, JunkPackageDelegate.ViewHolder>() {

    var onCheckChanged: ((CleanupItem, Boolean) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.titleText)
        val sizeText: TextView = view.findViewById(R.id.sizeText)
        val checkView: ImageView = view.findViewById(R.id.icon)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.cleanup_item_junk_detail_child, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CleanupItem) {
        holder.titleText.text = item.junkTask.title
        holder.sizeText.text = SizeFormatter.formatSize(item.junkTask.size)
        holder.checkView.setImageResource(checkMark(item.isChecked))
        holder.itemView.setOnClickListener {
            item.isChecked = !item.isChecked
            // The group is checked only if every child is; with children null, it copies this
            // item. Example: with three children and two checked, tapping the third checks the
            // group.
            item.group.isChecked = item.group.children?.all { it.isChecked } ?: item.isChecked
            onCheckChanged?.invoke(item, item.isChecked)
        }
    }
}
