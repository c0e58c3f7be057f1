/*
 * Lets this package refer to the photo module's GalleryBinding as ViewPagerBindingBase.
 */
package app.ui.binding

typealias ViewPagerBindingBase = app.feature.modules.photo.databinding.GalleryBinding
