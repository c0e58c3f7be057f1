/*
 * Handles a tap on a thumbnail by moving the selection there and passing that item's url and name
 * on to the page view model. The analytics events, the redraw and the view model update run only
 * when the tapped position differs from the current selection. A tap on the already selected item
 * only logs its position.
 */
package app.background.edit.handler

import app.background.adapter.ThumbnailAdapter
import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import android.view.View
import vfx.background.BackgroundEditActivity

class ItemClickListener(private val activity: BackgroundEditActivity) : o0oooOo0.o00O0O0.ooOO0.oOoo00oO.ooOO0.oOoOo.oOoo00oO {

    override fun ooOO0(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        val logger = TagLogger.getLogger()
        val tag = Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 107)
        logger.e(tag + pos)

        // The activity's selectedPosition acts as the current selection, so a repeat tap skips
        // everything below.
        if (activity.selectedPosition != pos) {
            AnalyticsHub.instance.trackPage(Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 163))
            AnalyticsHub.dispatchEvent(
                ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(byteArrayOf(), 148),
                mapOf(
                    Pair(
                        Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 238),
                        activity.items.get(pos).name
                    )
                )
            )

            (adapter as ThumbnailAdapter).apply {
                selectedPosition = pos
                activity.selectedPosition = pos
                notifyDataSetChanged()
            }

            activity.getPageViewModel().imageUrl.update(activity.items.get(pos).url)
            activity.getPageViewModel().imageName.update(activity.items.get(pos).name)
        }
    }
}
