package shared.ui.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.action.click.ViewFactory
import ui.model.ItemData

/**
 * The view loader's factory for an ad the network drew itself (view type 4): [fallback] when one is
 * given, else the ad's own view.
 */
class AlternateViewFactory(private val fallback: ViewFactory?, private val mode: Int) : ViewFactory {
    override fun create(context: Context, parent: ViewGroup, item: ItemData): View? =
        fallback?.create(context, parent, item) ?: StandardViewFactory().create(context, parent, item)
}
