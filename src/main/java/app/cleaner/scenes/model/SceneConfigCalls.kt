package app.cleaner.scenes.model

import app.model3.Resolution
import app.model3.Triple

/** A part of a scene's animation (its first and last frame), under the name the one-key clean scene gives it. */
fun SpanBounds(start: Int, end: Int) = Resolution(start, end)

/** A scene's animation ([Triple]) under the name and parameter names the one-key clean scene gives it. */
fun TitleConfig(
    iconResId: String,
    labelResId: String,
    statusTextView: Resolution?,
    detailsTextView: Resolution?,
    viewSwitcher: Resolution?
) = Triple(iconResId, labelResId, statusTextView, detailsTextView, viewSwitcher)
