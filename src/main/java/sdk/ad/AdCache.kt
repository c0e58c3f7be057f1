package sdk.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.download.Callback2
import app.ui.action.click.ViewFactory
import ui.host.ViewGroupHolder
import ui.model.AdConfigHolder
import ui.model.ItemData
import ui.model.TaggedValue

/**
 * Shows the ad of a placement in a slot of the page; [action] hears the kind of each step and
 * [exceptionConsumer] the failure, if the ad fails.
 */
class AdCache private constructor() {

    fun viewModel(
        text: String,
        slot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        exceptionConsumer: Callback2<in Throwable>? = null,
        action: Callback2<in AdConfigHolder>
    ) {
        app.ads.core.loader.manager.AdCache.getInstance().viewModel(
            text,
            ViewGroupHolder(slot),
            lifecycleOwner,
            SlotViewFactory,
            callback = Callback2<Any?> { value ->
                val event = value as TaggedValue<*>
                if (event.kind == AdConfigHolder.ERROR) {
                    exceptionConsumer?.accept(IllegalStateException(event.name))
                }
                action.accept(event.kind)
            }
        )
    }

    /** The ad draws itself into the slot: no view of the page's own. */
    private object SlotViewFactory : ViewFactory {
        override fun create(context: Context, parent: ViewGroup, item: ItemData): View? = null
    }

    companion object {
        val instance: AdCache by lazy { AdCache() }
    }
}
