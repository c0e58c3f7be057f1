/*
 * ActivityWallpaperViewModel resolves to the wallpaper data-binding module's view model of that
 * name.
 */
package app.theme.main.wallpaper.viewmodel

typealias ActivityWallpaperViewModel = app.wallpaper.databinding.viewmodel.ActivityWallpaperViewModel
