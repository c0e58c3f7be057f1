/*
 * Each item is an empty full-size FrameLayout. Binding hands that layout, cacheKey, the lifecycle
 * owner and a new CameraAdStyle2Holder to ActionDialog.presentDialog, and wraps each event it
 * reports in a ViewCheckAction.
 */
package app.ui.background.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.camera.view.CameraAdStyle2Holder
import app.dialog.action.ActionDialog
import androidx.lifecycle.LifecycleOwner

/**
 * 每个列表项是一个铺满父布局的 FrameLayout，
 * 绑定时交给 [ActionDialog] 按 [cacheKey] 向其中填充内容。
 */
class ModelItemAdapter(
    val loader: LifecycleOwner,
    var cacheKey: String
) : com.drakeet.multitype.ItemViewBinder<ImageSize, LoadingHolder>() {

    override fun onBindViewHolder(holder: LoadingHolder, item: ImageSize) {
        // The cast holds because onCreateViewHolder only builds FrameLayouts; cacheKey is read at
        // bind time, so changing it affects later binds only.
        ActionDialog.presentDialog(cacheKey, holder.itemView as ViewGroup, loader, CameraAdStyle2Holder()) { event ->
            ViewCheckAction(event)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadingHolder {
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.id = View.generateViewId()
        // Keeps the container out of saved view state, since its id is generated anew for each
        // holder.
        layout.isSaveEnabled = false
        return LoadingHolder(layout)
    }
}
