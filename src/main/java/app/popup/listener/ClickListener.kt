/*
 * Callback given the clicked view; the listener returns a Boolean result.
 */
package app.popup.listener

import android.view.View

interface ClickListener {
    fun onClick(view: View): Boolean
}
