package app.preview.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.SearchRecord
import app.jobs.queue.ItemTracker
import app.ui.style.TimeUtils
import cn.app.shell.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/**
 * One item of a recycle-bin tab: its picture, its days in the bin and its check mark (the tracker's selection).
 * A tap on the item goes to [onItemClick]; a tap on the mark to [onItemChecked] with whether it was checked.
 */
class RecycledItemBinder : ItemViewBinder<SearchRecord, RecycledItemBinder.Holder>() {
    var onItemClick: (SearchRecord) -> Unit = {}
    var onItemChecked: (SearchRecord, Boolean) -> Unit = { _, _ -> }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.findViewById(R.id.SplashCache)
        val mark: View = view.findViewById(R.id.container)
        val checkbox: ImageView = view.findViewById(R.id.checkbox)
        val days: TextView = view.findViewById(R.id.size_text)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.drarerio_item_recycled, parent, false))

    override fun onBindViewHolder(holder: Holder, item: SearchRecord) {
        val checked = ItemTracker.getInstance().items.getValue()?.contains(item) == true
        holder.checkbox.setBackgroundResource(
            if (checked) R.drawable.drarerio_checkbox_selected else R.drawable.drarerio_checkbox_white_unselectd
        )
        holder.days.text = TimeUtils.daysSince(item.endTime).toString()
        Glide.with(holder.picture).load(item.name).into(holder.picture)
        holder.itemView.setOnClickListener { onItemClick(item) }
        holder.mark.setOnClickListener { onItemChecked(item, checked) }
    }
}
