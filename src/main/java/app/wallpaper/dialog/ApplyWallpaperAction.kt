/*
 * For a bitmap captured at construction, this click handler logs and tracks the click, dismisses
 * the owning dialog, sets the bitmap as the lock-screen wallpaper through that dialog, and then
 * asks it to show a confirmation.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub

class ApplyWallpaperAction(
    private val owner: WallpaperApplyDialog,
    private val bitmap: Bitmap
) : (View) -> Unit {
    override fun invoke(v: View) {
        TagLogger.instance.debug(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 248))
        AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 37))
        owner.dismissAllowingStateLoss()
        owner.setLockWallpaper(bitmap)
        owner.showConfirmation()
    }
}
