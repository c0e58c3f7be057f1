/*
 * Follows the same flow as ModelItemAdapter, but items wrap their content's height. Each bind
 * creates a CameraAdWaterfallView from the item's width and height, and events are wrapped in
 * BigImageClickHandler.
 */
package app.ui.background.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.camera.view.CameraAdWaterfallView
import app.dialog.action.ActionDialog
import androidx.lifecycle.LifecycleOwner

/**
 * 与 [ModelItemAdapter] 相同，但列表项高度为 wrap_content，
 * 并按 [ImageSize] 的宽高创建 [CameraAdWaterfallView]。
 */
class WrapHeightModelAdapter(
    val loader: LifecycleOwner,
    var cacheKey: String
) : com.drakeet.multitype.ItemViewBinder<ImageSize, LoadingHolder>() {

    override fun onBindViewHolder(holder: LoadingHolder, item: ImageSize) {
        ActionDialog.presentDialog(
            cacheKey, holder.itemView as ViewGroup,
            loader,
            CameraAdWaterfallView(item.width, item.height)
        ) { event ->
            BigImageClickHandler(event)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadingHolder {
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.id = View.generateViewId()
        layout.isSaveEnabled = false
        return LoadingHolder(layout)
    }
}
