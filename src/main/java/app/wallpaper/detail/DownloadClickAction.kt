package app.wallpaper.detail

import app.ads.dialog.DialogHelper
import kotlin.jvm.internal.Lambda
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class DownloadClickAction(private val wallpaperDetailFragment: WallpaperDetailFragment) : Lambda<Unit>(1),
    (Any) -> Unit {
    /** The page, as `UseStateUpdater` reads it. */
    val fragment: WallpaperDetailFragment
        get() = wallpaperDetailFragment

    override fun invoke(param: Any) {
        val result = (param as Number).toInt()
        // The dialog is only shown for a result of -1
        if (result == -1) {
            DialogHelper.showDialog(
                ooOO0.oOooO0(byteArrayOf(), 54),
                wallpaperDetailFragment.childFragmentManager,
                callback = DownloadTriggerConsumer(UseStateUpdater(this))
            )
        }
    }
}
