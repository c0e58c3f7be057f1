package app.common.ui.ext

import android.view.View
import app.core.util.view.onThrottledClick

/** A click listener that ignores repeated taps in quick succession. */
fun View.setOnSingleClick(action: (View) -> Unit) = onThrottledClick(action)
