/*
 * Makes the splash ad layout's binding class available here as SplashAdBinding.
 */
package app.main.launch.binding

typealias SplashAdBinding = app.ad.databinding2.binding.LayoutSplashAdBinding
