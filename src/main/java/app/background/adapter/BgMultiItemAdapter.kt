/*
 * Binds a mixed list of BgItem entries: photo items load their path into an ImageView through
 * Glide with a configured transition, and every other type hosts a banner inside a container view.
 * The banner is built once per BgItem through BannerLoader, using the adapter's requestManager and
 * ResultConsumer, and stored in item.pager. Later binds of the same item skip loading and only
 * attach the stored pager to the current holder's container with a new BannerAnimation.
 */
package app.background.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.databinding.changebg.LayoutIds
import app.databinding.changebg.ViewIds
import app.background.model.BgItem
import app.lifecycle2.LifecycleHost
import app.ui.animation3.BannerAnimation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.bumptech.glide.Glide
import ui.BannerLoader
import ui.host.HolderFactory
import ui.host.ViewGroupHolder
import app.ui.popup.host.PopupListener

class BgMultiItemAdapter(
    data: MutableList<BgItem>,
    val requestManager: LifecycleHost
) :
    BaseMultiItemQuickAdapter<BgItem, BaseViewHolder>(data) {

    /**
     * Both types are paired with a layout here, before any bind happens; TYPE_PHOTO goes with the
     * photo layout and TYPE_SELF_RATING with the banner layout.
     */
    init {
        /* 注册子项布局类型 */
        oOO00O0o(BgItem.TYPE_PHOTO, LayoutIds.change_bg_item_photo)
        oOO00O0o(
            BgItem.TYPE_SELF_RATING,
            LayoutIds.change_bg_item_banner
        )
    }

    override fun oOO00oo0(holder: BaseViewHolder, item: BgItem) {
        val urlPhoto = item.path
        // Any viewType other than TYPE_PHOTO, not only TYPE_SELF_RATING, takes the banner branch,
        // so its layout must contain container_layout.
        when (holder.itemViewType) {
            /* 根据类型加载对应的子项布局 */
            BgItem.TYPE_PHOTO -> {
                val imageView: ImageView =
                    holder.getView<ImageView>(ViewIds.item_gallery_image)
                val binding: com.bumptech.glide.RequestManager = Glide.with(imageView)
                val load: com.bumptech.glide.RequestBuilder<Drawable> = binding.load(urlPhoto)
                val with: com.bumptech.glide.RequestBuilder<Drawable> = load.transition(
                    com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(app.base.glide.GlideConfig.transitionFactory)
                )
                with.o0o00o().into(imageView)
            }

            else -> {
                val createViewGroup: ViewGroupHolder =
                    HolderFactory.create(holder.getView(ViewIds.container_layout))
                // The pager lives on the BgItem rather than the holder, so it outlasts view
                // recycling while a fresh ViewGroupHolder is wrapped around the container on every
                // bind.
                val pager: PopupListener? = item.pager
                if (pager == null) {
                    item.pager = BannerLoader.getInstance().load(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 71),
                        createViewGroup,
                        requestManager,
                        BannerAnimation(),
                        consumer = ResultConsumer
                    )
                } else {
                    pager.attach(createViewGroup, BannerAnimation())
                }
            }
        }

    }


}
