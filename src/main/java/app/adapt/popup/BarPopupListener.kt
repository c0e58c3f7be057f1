package app.adapt.popup

import base.framework.common.core.support.log.Logger

/** Reports a key/value event of the app's start-up. */
class BarPopupListener private constructor() {

    fun kv(key: String, value: String) {
        Logger.d(TAG, "$key=$value")
    }

    companion object {
        private const val TAG = "BarPopupListener"

        val instance: BarPopupListener by lazy { BarPopupListener() }
    }
}
