/*
 * Supplies a popup's content view from an inflater, plus its size and offsets.
 */
package app.popup.model

import android.view.LayoutInflater
import android.view.View

interface PopupLayout {
    fun createView(inflater: LayoutInflater): View
    val width: Int
    val height: Int
    val xOffset: Int
    val yOffset: Int
}
