/*
 * Makes the animation2 pxToDp conversion callable on Float from this package.
 */
package app.photo.lib.ui.metrics

import app.ui.animation2.pxToDp as toDp

fun Float.pxToDp(): Int = toDp()
