package sdk.handler

import app.download.Callback2
import base.framework.common.core.support.log.Logger

/** Hears the failure of an ad slot and logs it. */
class AdExceptionHandler : Callback2<Throwable> {
    override fun accept(t: Throwable) {
        Logger.logError("AdException", t.message)
    }
}
