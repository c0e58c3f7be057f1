/*
 * Lets this package name LottieComposition as FragmentViewHost; both are one type.
 */
package app.ui.host

typealias FragmentViewHost = com.airbnb.lottie.LottieComposition
