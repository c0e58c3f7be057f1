/*
 * A MultiType delegate that shows SearchRecord items. Each holder inflates the gallery preview
 * layout, and Glide loads the record's name as the image source.
 */
package app.gallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.SearchRecord
import app.ui.base.ListAdapterBase
import cn.app.shell.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewDelegate

/** One page of the recycle-bin preview: the item's picture, full size; a tap goes to [itemClickListener]. */
class PreviewAdapter : ItemViewDelegate<SearchRecord, PreviewAdapter.PageHolder>() {
    /**
     * While this is null, taps on a page do nothing.
     */
    var itemClickListener: ListAdapterBase.OnItemClickListener<SearchRecord>? = null

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.preview_image)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.drarerio_item_gallery_preview, parent, false))

    override fun onBindViewHolder(holder: PageHolder, item: SearchRecord) {
        holder.itemView.tag = item.name
        Glide.with(holder.image).load(item.name).into(holder.image)
        // The position is read when the tap happens, not when the item is bound, so it follows
        // later moves. It can be RecyclerView.NO_POSITION for a holder that is no longer bound.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item) }
    }
}
