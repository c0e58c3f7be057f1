package com.game.module.common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.main.core.ad.config.AdLoader

/** Loads the ad of a placement into a container of a game screen. */
object AdManager {

    @JvmStatic
    fun loadAd(placement: String, container: ViewGroup, owner: LifecycleOwner, callback: (Any?) -> Unit) {
        AdLoader.getInstance().load(placement, container, owner, app.download.Callback2 { callback(it) })
    }
}
