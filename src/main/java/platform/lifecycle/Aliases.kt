/*
 * Names the AndroidX LifecycleOwner as ScreenOwner for code in this package.
 */
package platform.lifecycle

typealias ScreenOwner = androidx.lifecycle.LifecycleOwner
