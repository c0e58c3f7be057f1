/*
 * Names the animation transition package's BaseLayer as GoldTransition within this package.
 */
package app.lib.common.ui.anim.transition

typealias GoldTransition = app.animation.transition.BaseLayer
