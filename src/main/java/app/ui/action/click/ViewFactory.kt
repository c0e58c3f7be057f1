/*
 * Makes the view for one ItemData inside a given parent, and may return null.
 */
package app.ui.action.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ui.model.ItemData

interface ViewFactory {

    fun create(context: Context, parent: ViewGroup, item: ItemData): View?
}
