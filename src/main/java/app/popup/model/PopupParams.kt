/*
 * Mutable popup options, where alpha starts at 255 and animated is on.
 */
package app.popup.model

import android.view.View

class PopupParams {
    var xOffset = 0
    var gravity = 0
    var cancelable = false
    var anchorView: View? = null
    var alpha = 255
    var animated = true
}
