/*
 * Gives views a click action through onThrottledClick, callable from Java as an object method.
 */
package app.ad.view.ext

import android.view.View
import app.core.util.view.onThrottledClick

object AppLogger {
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.onThrottledClick(action)
    }
}
