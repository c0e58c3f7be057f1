/*
 * Names DefaultViewFactory GalleryItemView here; both names denote one type.
 */
package app.gallery.ui.cleanup

typealias GalleryItemView = platform.view.factory.DefaultViewFactory
