/*
 * Lets this package call app.animation.transition.BaseLayer by the name TransitionAnimator.
 */
package app.ui.animation.transition

typealias TransitionAnimator = app.animation.transition.BaseLayer
