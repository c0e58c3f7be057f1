package app.theme.main.wallpaper.viewmodel

import app.lifecycle2.LiveEvent
import app.ui.base.vm.BaseViewModel

/** The items of one wallpaper category tab: wallpapers with placeholders between them. */
class WallpaperViewModel : BaseViewModel() {
    val playlist = LiveEvent<ArrayList<Any>>()
}
