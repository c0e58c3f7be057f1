package app.launch.step

import app.main.core.download.Callback2
import app.res.text.decode.bytes.ByteStringLookup
import app.cache3.AnalyticsHub
import app.shared.support.ext.common.helpers.AdLogger
import kotlin.coroutines.Continuation
import strings.codec.table.lookup.Strings

class ContinuationResumer<T>(
    private val continuation: Continuation<*>,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // The cast runs before anything else, so a non-Boolean value throws and neither the event
        // nor the resume happens.
        value as Boolean
        val type = ByteStringLookup.decode(byteArrayOf(), 31)
        val status = Strings.decode(byteArrayOf(), 99)
        val state = ByteStringLookup.decode(byteArrayOf(), 147)
        // Dispatches one event with a single key/value parameter pair before the coroutine
        // resumes.
        AnalyticsHub.dispatchEvent(type, AdLogger.toParams(Pair(status, state)))
        (continuation as Continuation<Boolean>).resumeWith(Result.success(value))
    }
}
