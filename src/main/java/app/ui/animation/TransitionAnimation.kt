/*
 * Adds animate to BaseLayer as an extension that passes all five arguments, in order and
 * unchanged, to startWithInterpolator.
 */
package app.ui.animation

import android.animation.TimeInterpolator
import app.animation.transition.BaseLayer

fun BaseLayer.animate(
    delay: Long,
    duration: Long,
    customInterpolator: TimeInterpolator,
    startProgress: Float,
    endProgress: Float
) = startWithInterpolator(delay, duration, customInterpolator, startProgress, endProgress)
