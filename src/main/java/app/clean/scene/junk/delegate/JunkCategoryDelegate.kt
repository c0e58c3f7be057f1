package app.clean.scene.junk.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.clean.scene.item.CleanupItemGroup
import app.common.util.io.file.size.format.SizeFormatter
import com.drakeet.multitype.ItemViewBinder

/**
 * A junk category row: name, size and check mark. A tap on the row opens or closes its packages, a tap on the
 * check mark checks or unchecks the category with all its packages; either way [onCheckChanged] is told.
 */
class JunkCategoryDelegate : ItemViewBinder<CleanupItemGroup, JunkCategoryDelegate.ViewHolder>() {

    var onCheckChanged: ((CleanupItemGroup, Boolean) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.titleText)
        val sizeText: TextView = view.findViewById(R.id.sizeText)
        val checkView: ImageView = view.findViewById(R.id.icon)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CleanupItemGroup) {
        holder.titleText.text = item.name
        holder.sizeText.text = SizeFormatter.formatSize(item.size)
        holder.checkView.setImageResource(checkMark(item.isChecked))
        holder.itemView.setOnClickListener {
            item.isExpanded = !item.isExpanded
            onCheckChanged?.invoke(item, item.isChecked)
        }
        holder.checkView.setOnClickListener {
            item.isChecked = !item.isChecked
            item.children?.forEach { it.isChecked = item.isChecked }
            onCheckChanged?.invoke(item, item.isChecked)
        }
    }
}

internal fun checkMark(checked: Boolean) =
    if (checked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
