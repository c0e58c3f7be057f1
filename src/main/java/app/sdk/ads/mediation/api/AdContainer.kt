package app.sdk.ads.mediation.api

import android.view.ViewGroup
import app.ui.popup.host.PopupHost
import ui.host.ViewGroupHolder

/** The place an ad is shown in: a view group of the page. */
object AdContainer {

    @JvmStatic
    fun of(parent: ViewGroup): PopupHost = ViewGroupHolder(parent)

    @JvmStatic
    fun from(parent: ViewGroup): PopupHost = of(parent)
}
