package com.app.ads.sdk.core

import app.download.Callback2
import app.ui.action.click.ViewFactory
import com.app.ads.sdk.core.loader.NativeAdLoader
import shared.host.LoaderHost
import ui.host.ViewGroupHolder

/**
 * The native ads of list rows. Showing one ([viewModel]) requests it through the ad SDK core and
 * answers the row's [NativeAdLoader] (null when no ad request handler serves it).
 */
class AdCache private constructor() {

    fun viewModel(
        key: String,
        holder: ViewGroupHolder,
        loader: LoaderHost,
        factory: ViewFactory,
        listener: Callback2<Any?>
    ): NativeAdLoader? =
        app.ads.core.loader.manager.AdCache.getInstance().viewModel(key, holder, loader, factory, callback = listener)

    companion object {
        private val shared by lazy { AdCache() }

        @JvmStatic
        fun getInstance(): AdCache = shared
    }
}
