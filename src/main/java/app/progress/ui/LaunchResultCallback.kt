package app.progress.ui

import app.download.Callback2
import base.framework.common.core.support.log.Logger
import ui.model.AdConfigHolder

/** Receives how the ad launched after the intro animation ended; [cached] tells whether it was in stock. */
class LaunchResultCallback(
    private val action: ConsentRequestAction,
    private val cached: Boolean
) : Callback2<AdConfigHolder> {

    override fun accept(value: AdConfigHolder?) {
        Logger.tag(action.javaClass.simpleName).d("$value $cached")
    }
}
