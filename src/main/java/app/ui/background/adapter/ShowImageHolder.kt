/*
 * Holds the views of one image card, each looked up once by id when the holder is created.
 */
package app.ui.background.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.dispatch.R

class ShowImageHolder(view: View) : RecyclerView.ViewHolder(view) {

    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val image: ImageView = view.findViewById(R.id.item_image)
    /**
     * WallpaperAdapter makes this visible on each bind, and ImageLoadListener2 hides it when the
     * image is ready.
     */
    val loadingView: TextView = view.findViewById(R.id.item_tv_loading)

    val titleView: TextView = view.findViewById(R.id.item_tv_image_text)
    val userCountView: TextView = view.findViewById(R.id.item_tv_user_count)
    val likeView: TextView = view.findViewById(R.id.item_tv_zan)
}
