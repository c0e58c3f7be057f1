package app.ad.sdk.nativead.core

import androidx.lifecycle.LifecycleOwner
import app.ads.core.loader.manager.AdCache
import app.download.Callback2
import app.ui.action.click.ViewFactory
import app.ui.popup.host.PopupHost
import ui.host.ViewGroupHolder

/**
 * Shows the native ad of a placement in a host's view group, drawn by [ViewFactory]; [onEvent]
 * hears each step of it.
 */
class AdManager private constructor() {

    fun showMessage(
        key: String,
        host: PopupHost,
        owner: LifecycleOwner,
        factory: ViewFactory,
        onEvent: (Any?) -> Unit
    ) {
        val parent = host.parent ?: return
        val holder = host as? ViewGroupHolder ?: ViewGroupHolder(parent)
        AdCache.getInstance().viewModel(key, holder, owner, factory, callback = Callback2<Any?> { onEvent(it) })
    }

    companion object {
        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}
