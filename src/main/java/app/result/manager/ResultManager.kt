package app.result.manager

import app.download.Callback2
import app.image.config.AdCache
import app.net.request.Request2
import ui.model.AdConfigHolder
import ui.model.TaggedValue

/** Loads the full-screen ad of a scene's result ahead of the result page, by ad unit. */
class ResultManager {

    /** Whether the unit's ad is loaded and waiting to be shown. */
    fun getNameById(unitId: String): Boolean = AdCache.instance.isCached(unitId)

    /** Loads the unit's ad; [callback] hears COMPLETE once it is in stock. */
    fun launchDialog(unitId: String, callback: Callback2<TaggedValue<Request2>>) {
        AdCache.instance.loadAd(unitId)
        callback.accept(TaggedValue(Request2(unitId), AdConfigHolder.COMPLETE, unitId))
    }

    companion object {
        private val default by lazy { ResultManager() }

        @JvmStatic
        fun getInstance(): ResultManager = default
    }
}
