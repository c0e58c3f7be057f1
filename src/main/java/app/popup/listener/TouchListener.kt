/*
 * Touch callback given the view and whether it is pressed.
 */
package app.popup.listener

import android.view.View

interface TouchListener {
    fun onTouch(view: View, pressed: Boolean): Boolean
}
