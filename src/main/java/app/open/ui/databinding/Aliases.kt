/*
 * Lets this package refer to two classes of app.ad.databinding2.binding locally.
 */
package app.open.ui.databinding

typealias AppLogger = app.ad.databinding2.binding.FragmentAboutBinding
typealias OpenItemAboutOpt2Binding = app.ad.databinding2.binding.ItemAboutOpt2Binding
