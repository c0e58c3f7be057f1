/*
 * Looks up the card's views once, when the holder is built, so binding only sets their contents;
 * the property initializers and the init block run in the order written.
 */
package app.ui.background.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.dispatch.R

/**
 * ImageCardAdapter 的 ViewHolder。
 */
class ImageCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val image: ImageView = view.findViewById(R.id.item_image)

    init {
        // item_model 只查找一次，不作为字段保存
        val modelView: ImageView = view.findViewById(R.id.item_model)
    }

    /**
     * The adapter writes imageUrl, date and owner into these three views, and shows or hides the
     * loading label.
     */
    val imageText: TextView = view.findViewById(R.id.item_tv_image_text)
    val userCount: TextView = view.findViewById(R.id.item_tv_user_count)
    val zanCount: TextView = view.findViewById(R.id.item_tv_zan)
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)
}
