/*
 * Holds the item layout's detail image and container, looked up once per holder. A layout lacking
 * either id fails at construction, because both fields are non-null.
 */
package app.ui.background.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.camera.dispatch.R

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bigIv: ImageView = itemView.findViewById(R.id.wallpaper_item_detail_img)
    val rlContainer: RelativeLayout = itemView.findViewById(R.id.rl_container)
}
