package app.ui.background.adapter

import android.widget.ImageView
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
