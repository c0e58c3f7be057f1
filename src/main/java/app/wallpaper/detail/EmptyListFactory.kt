/*
 * Returns a new empty ArrayList on each call, for use as a lazy initializer.
 */
package app.wallpaper.detail

import app.wallpaper.detail.WallpaperTabFragment as AppContextHolder

internal object EmptyListFactory : () -> ArrayList<AppContextHolder> {
    override fun invoke(): ArrayList<AppContextHolder> = arrayListOf()
}
