/*
 * WallpaperActivityModel names the CleanupItemDelegate view model from this package.
 */
package app.wallpaper.databinding.viewmodel

typealias WallpaperActivityModel = app.wallpaper.viewmodel.CleanupItemDelegate
