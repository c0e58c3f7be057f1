/*
 * Holds one AnalyticsHolder, created on the first getInstance call, and a lazily chosen opt-out
 * provider: OptOutProvider when OptOutSupport reports availability, otherwise NoOpOptOutProvider.
 */
package app.tracking

import app.device.support.check.OptOutSupport
import app.tracking.provider.NoOpOptOutProvider
import app.tracking.provider.OptOutContract
import app.tracking.provider.OptOutProvider
import lib.strings.codec.core.StringDecoder

class AnalyticsHolder private constructor() {
    companion object {
        private val instanceLazy: Lazy<AnalyticsHolder> = lazy { AnalyticsHolder() }
        fun getInstance(): AnalyticsHolder = instanceLazy.value

        // Decoded once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 72)
        }
    }

    /**
     * The availability check runs once, on first access, and later changes are not seen.
     */
    internal val providerLazy: Lazy<OptOutContract> = lazy {
        if (OptOutSupport.isAvailable()) OptOutProvider() else NoOpOptOutProvider()
    }
}
