/*
 * Snapshots the activity's canvas view into a new ARGB_8888 bitmap, publishes it to the page view
 * model and saves it to the gallery, reaching the activity through owner.host.host. On success it
 * swaps to the result layout, presents an ActionDialog in the ad container, asks the canvas to
 * re-render and shows a toast; on failure it shows a different toast only.
 */
package app.background.edit.handler

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import ads.nativelayout.BannerNativeAdHolder
import app.databinding.changebg.TabSelector
import app.cache.kv.ImageUtils
import base.framework.common.core.app.application.AppComponentHolder as AppInfo
import app.dialog.action.ActionDialog
import vfx.background.BackgroundEditActivity

/**
 * Coroutine that handles saving the background image.
 */
class SaveBackgroundCoroutine(
    private val owner: BaseLayer,
) {
    suspend fun run() {
        val activity = owner.host.host
        val canvasView = activity.canvasView
        // Clearing the selection first means the snapshot is drawn with no item selected.
        canvasView.selectedItem = null

        // The bitmap matches the view's current size, so 1080 by 1920 at 4 bytes per pixel takes
        // 8,294,400 bytes; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(canvasView.width, canvasView.height, Bitmap.Config.ARGB_8888)
        canvasView.draw(Canvas(bitmap))
        owner.host.host.pageViewModel
            .pageViewModel.setValue(bitmap)
        val success = ImageUtils.saveToGallery(owner.host.host, bitmap)
        if (success) {
            BackgroundEditActivity.getBinding(owner.host.host).loadingLayout.visibility = View.INVISIBLE
            BackgroundEditActivity.getBinding(owner.host.host).contentLayout.visibility = View.INVISIBLE
            BackgroundEditActivity.getBinding(owner.host.host).resultLayout.visibility = View.VISIBLE
            val container = BackgroundEditActivity.getBinding(owner.host.host).adLayout.adContainer
            ActionDialog.presentDialog(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 155), container, owner.host.host, BannerNativeAdHolder(true), TabSelector.host)

            val resultCanvasView = owner.host.host.canvasView
            resultCanvasView.needRender = true
            resultCanvasView.invalidate()
            Toast.makeText(
                AppInfo.baseAppComponent.context(),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 235), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(
                AppInfo.baseAppComponent.context(),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 4), Toast.LENGTH_SHORT).show()
        }
    }
}
