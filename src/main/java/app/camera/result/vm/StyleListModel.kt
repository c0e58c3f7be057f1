package app.camera.result.vm

import android.content.res.Resources
import app.changebg.data.ImageBundle
import app.common.util.ScreenMetrics
import app.lifecycle2.LiveEvent
import app.share.model.ShareLink
import app.ui.base.vm.BaseViewModel

/** The templates of one category, as the cards of a two-column list. */
class StyleListModel : BaseViewModel() {

    val resultsLiveData = LiveEvent<ArrayList<ShareLink>>()

    /** Posts the templates of [type] in [bundle], in their sort order. */
    fun loadItems(bundle: ImageBundle, type: String?) {
        // Two columns with 30dp of margins; each card keeps a 9:16 ratio
        val margins = (30 * Resources.getSystem().displayMetrics.density).toInt()
        val itemWidth = (ScreenMetrics.getScreenWidth() - margins) / 2
        val itemHeight = itemWidth * 16 / 9
        val items = bundle.images
            .filter { it.type == type }
            .sortedBy { it.imgSort?.toIntOrNull() ?: Int.MAX_VALUE }
            .mapTo(ArrayList()) {
                ShareLink(
                    it.name ?: "",
                    it.modelUrl ?: "",
                    it.url ?: "",
                    it.name ?: "",
                    it.imgUseCount ?: "",
                    it.imgLikeCount ?: "",
                    itemWidth,
                    itemHeight
                )
            }
        resultsLiveData.post(items)
    }
}
