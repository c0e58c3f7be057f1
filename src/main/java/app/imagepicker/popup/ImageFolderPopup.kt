/*
 * Shows a list of BgSection folders in a popup that spans the full screen width and 70% of its
 * height, with rows supplied by FolderAdapter. Touches outside the popup close it through
 * OutsideTouchListener. On dismissal it resets the activity window's alpha to 1, then notifies
 * dismissCallback if one is set.
 */
package app.imagepicker.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.background.adapter.FolderAdapter
import app.background.model.BgSection
import app.databinding.changebg.LayoutIds
import app.databinding.changebg.ViewIds
import app.common.util.ScreenMetrics
import app.widget.ListLayoutManager

/**
 * 描述 选择文件夹弹窗
 */
class ImageFolderPopup(var activity: Activity, var folders: List<BgSection>) : PopupWindow() {

    /**
     * Optional; when it is null, dismissing only restores the window alpha.
     */
    var dismissCallback: DismissCallback? = null

    var adapter: FolderAdapter
    var recyclerView: RecyclerView

    init {

        val contentView =
            LayoutInflater.from(activity).inflate(LayoutIds.change_bg_popwindow_folder, null)
        recyclerView = contentView.findViewById(ViewIds.rv_main_imageFolders)
        recyclerView.setLayoutManager(ListLayoutManager(activity))
        adapter = FolderAdapter(activity, folders)
        recyclerView.setAdapter(adapter)

        setContentView(contentView)
        width = ScreenMetrics.screenWidth()
        // For example, a 2000-pixel-tall screen gives a 1400-pixel popup, since toInt truncates
        // any fraction.
        height = (ScreenMetrics.screenHeight() * 0.7).toInt()

        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // 点击弹窗外部时关闭弹窗
        setTouchInterceptor(OutsideTouchListener(this))
    }

    override fun dismiss() {
        super.dismiss()

        // Sets the activity window alpha back to 1, whatever value it held while the popup was
        // showing, so the screen is fully opaque again.
        val lp = activity.window.attributes
        lp.alpha = 1f
        activity.window.attributes = lp
        // Runs after super.dismiss, so the popup is already closed when the callback fires.
        dismissCallback?.onDismiss()


    }

    interface DismissCallback {

        fun onDismiss()
    }


}
