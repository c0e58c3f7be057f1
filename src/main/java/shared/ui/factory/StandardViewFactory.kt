package shared.ui.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.action.click.ViewFactory
import platform.view.factory.DefaultViewFactory
import ui.model.ItemData

/** The view loader's default: the ad's own view ([DefaultViewFactory]). */
class StandardViewFactory : ViewFactory {
    override fun create(context: Context, parent: ViewGroup, item: ItemData): View? =
        DefaultViewFactory().create(context, parent, item)
}
