/*
 * Names for two binding classes, used within the layout package.
 */
package app.ad.binding2.layout

typealias FullNativeBinding = lib.adapt.sdk.databinding.AdButtonBinding
typealias BannerNativeBinding = app.ad.binding2.nativebinding.BannerNativeBinding
