package platform.view.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.action.click.ViewFactory
import ui.model.ItemData

/** Shows an ad as the network draws it: its own view, taken out of any earlier parent. */
class DefaultViewFactory : ViewFactory {
    override fun create(context: Context, parent: ViewGroup, item: ItemData): View? {
        (item.view.parent as? ViewGroup)?.removeView(item.view)
        return item.view
    }
}
