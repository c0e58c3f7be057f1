package app.ui.background.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.share.model.ShareLink

/** The template's image: [ShareLink.link] holds it (see `ShowImageAdapter`). */
internal val ShareLink.imgUrl: String
    get() = link

/** The template's id: its name, the only key an image config item has (`StyleListModel`). */
internal val ShareLink.imgId: String
    get() = title

/** The big template image of a carousel page, under the name `BackgroundAdapter` uses. */
internal val BigImageHolder.bigIv: ImageView
    get() = bigImage

/** The model badge of a carousel page, under the name `BackgroundAdapter` uses. */
internal val BigImageHolder.smallIv: ImageView
    get() = modelImage

/** The detail page's wallpaper image, under the name `WallpaperDetailAdapter` uses. */
internal val ItemViewHolder.image: ImageView
    get() = bigIv

/** The detail page's item container, under the name `WallpaperDetailAdapter` uses. */
internal val ItemViewHolder.container: RelativeLayout
    get() = rlContainer

/** The adapter position of [holder]'s item, as `ItemClickListener` asks the detail adapter for it. */
internal fun WallpaperDetailAdapter.getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

/** The adapter position of [holder]'s item, as `ItemTapAction` asks the card binder for it. */
internal fun ImageCardAdapter.oOoo00oO(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

