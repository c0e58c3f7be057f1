/*
 * Lets the launch package use the splash ad layout binding as SplashAdBinding.
 */
package app.launch.databinding

typealias SplashAdBinding = app.ad.databinding2.binding.LayoutSplashAdBinding
