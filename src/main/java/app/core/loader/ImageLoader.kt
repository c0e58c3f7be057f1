package app.core.loader

import androidx.lifecycle.LifecycleOwner
import app.ads.core.loader.manager.AdCache
import app.download.Callback2
import app.ui.action.click.ViewFactory
import ui.host.ViewGroupHolder

/** Loads the picture ad of a placement into a view group, drawn by a [ViewFactory]. */
class ImageLoader private constructor() {

    fun load(
        key: String,
        holder: ViewGroupHolder,
        owner: LifecycleOwner,
        factory: ViewFactory,
        onResult: (Any?) -> Unit
    ) {
        AdCache.getInstance().viewModel(key, holder, owner, factory, callback = Callback2<Any?> { onResult(it) })
    }

    companion object {
        private val shared by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = shared
    }
}
