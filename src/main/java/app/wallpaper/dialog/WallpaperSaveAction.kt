/*
 * Click handler that logs and tracks the tap, dismisses the apply dialog, then sets the bitmap as
 * home and lock wallpaper and shows a confirmation.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache3.AnalyticsHub
import app.log.LoggingService
import app.util.text.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class WallpaperSaveAction(
    private val dialog: WallpaperApplyDialog,
    private val bitmap: Bitmap?
) : (View) -> Unit {
    override fun invoke(view: View) {
        LoggingService.getLogger().log(ooOO0.oOooO0(byteArrayOf(), 49))
        AnalyticsHub.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 171))

        dialog.dismissAllowingStateLoss()
        // bitmap must be non-null; a null one throws here after the dialog is already dismissed.
        dialog.setHomeWallpaper(bitmap!!)
        dialog.setLockWallpaper(bitmap)
        dialog.showConfirmation()

    }
}
