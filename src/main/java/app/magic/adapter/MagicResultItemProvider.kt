/*
 * Shows image results in a list, each row holding a center-cropped picture with 12 dp rounded
 * corners and the result's key as its caption. A background drawable marks whether the result came
 * from memory. The init block registers the image for child clicks, so the adapter's child-click
 * listener receives taps on it.
 */
package app.magic.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.app.camera.magic.R
import app.cache.model.ImageResult
import com.base.framework.core.common.app.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.utils.android.dimen.dpToPx

class MagicResultItemProvider(data: MutableList<ImageResult>) :
    BaseQuickAdapter<ImageResult, BaseViewHolder>(R.layout.magic_item_result, data) {
    override fun convert(helper: BaseViewHolder, item: ImageResult) {
        val itemImg = helper.getView<AppCompatImageView>(R.id.itemImg)
        // Both branches set a background because recycled holders would otherwise keep the
        // previous row's frame.
        if (item.fromMemory){
            itemImg.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg)
        }else{
            itemImg.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg)
        }
        Glide.with(itemImg).load(item.bitmap)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AppComponentHolder.baseAppComponent.context().dpToPx(12))))
            .into(itemImg)
        helper.setText(R.id.itemTv, item.key)
    }
    init {
        addChildClickViewIds(R.id.itemImg)
    }
}
