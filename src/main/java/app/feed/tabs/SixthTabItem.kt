/*
 * A tab of type 103 at the wallpaper main route, titled tab_wallpaper.
 */
package app.feed.tabs

import androidx.fragment.app.Fragment
import app.wallpaper.detail.WallpaperMainFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class SixthTabItem : TabItem() {
    override val type: Int = 103

    override val route: String = "/wallpaper/main"

    override val titleRes: Int = R.string.tab_wallpaper

    /**
     * Returns a new WallpaperMainFragment each time it is called.
     */
    override fun createFragment(): Fragment = WallpaperMainFragment()
}
