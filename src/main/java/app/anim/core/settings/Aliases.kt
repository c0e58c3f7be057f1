/*
 * Lets code in this package refer to AnimationOverlay as FragmentSettings.
 */
package app.anim.core.settings

typealias FragmentSettings = app.storage.scan.AnimationOverlay
