/*
 * Binds each PhotoItem to the photo_list_item_photo layout by having Glide load its URL,
 * center-cropped, into the image_src view.
 */
package app.photo.list

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.photo.app.main.R

class PhotoItemProvider : BaseQuickAdapter<PhotoItem, BaseViewHolder>(
  R.layout.photo_list_item_photo
) {

  override fun convert(
    viewHolder: BaseViewHolder,
    data: PhotoItem
  ) {
    Glide.with(viewHolder.itemView.findViewById<ImageView>(R.id.image_src))
      .load(data.imageUrl)
      .thumbnail(0.33F)
      .centerCrop()
      .into(viewHolder.itemView.findViewById<ImageView>(R.id.image_src))
  }

}
