/*
 * Lets callers that don't use Kotlin extension syntax set a throttled click; it only forwards.
 */
package app.core.util.view

import android.view.View

fun onThrottledClick(view: View, action: (View) -> Unit) {
    view.onThrottledClick(action)
}
