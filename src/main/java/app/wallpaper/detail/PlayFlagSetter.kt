/*
 * Two-argument callback that writes its Boolean into the fragment's isSettingWallpaper flag.
 */
package app.wallpaper.detail

import kotlin.jvm.internal.Lambda

class PlayFlagSetter(
    val presenter: WallpaperDetailFragment
) : Lambda<Unit>(2), (Int, Boolean) -> Unit {

    /**
     * The index argument is unused.
     */
    override fun invoke(index: Int, value: Boolean) {
        presenter.isSettingWallpaper = value
    }

}
