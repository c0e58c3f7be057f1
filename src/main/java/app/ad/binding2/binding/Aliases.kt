/*
 * Shorter names for the news, simple, single-media and tip native bindings in this package.
 */
package app.ad.binding2.binding

typealias NewsBinding = app.ad.binding2.nativebinding.NewsNativeBinding
typealias SimpleBinding = app.ad.binding2.nativebinding.SimpleNativeBinding
typealias SingleMediaBinding = app.ad.binding2.nativebinding.SingleMediaNativeBinding
typealias TipBinding = app.ad.binding2.nativebinding.TipNativeBinding
