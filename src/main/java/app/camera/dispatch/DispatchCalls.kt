package app.camera.dispatch

import androidx.lifecycle.MutableLiveData
import app.cache.kv.TagLogger

/** MutableLiveData.setValue */
internal fun <T> MutableLiveData<T>.oOoOOOO0(value: T) = setValue(value)

/** The tagged logger, in the property form the compressor uses. */
internal val TagLogger.logger
    get() = getLogger()
