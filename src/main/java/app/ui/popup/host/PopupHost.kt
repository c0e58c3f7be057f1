/*
 * Exposes the activity and parent container a popup shows in, its data, and closing.
 */
package app.ui.popup.host

import android.app.Activity
import android.view.ViewGroup

interface PopupHost {

    val activity: Activity?

    val parent: ViewGroup?

    fun setData(data: Any?)

    fun hasData(data: Any?): Boolean

    fun close()
}
