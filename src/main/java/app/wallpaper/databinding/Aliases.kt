/*
 * LayoutIds names this module's R.layout resource ids from within this package.
 */
package app.wallpaper.databinding

typealias LayoutIds = app.wallpaper.databinding.R.layout
