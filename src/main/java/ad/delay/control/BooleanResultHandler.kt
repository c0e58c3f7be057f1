/*
 * Completes a suspended Boolean wait. When the two-argument callback fires, it ignores the first
 * argument and reads the second as the result. It then reports an event under the fragment's popup
 * page key and resumes the continuation with that result.
 */
package ad.delay.control

import app.crypto.TextCipher
import app.download.BiAction
import app.report.EventReporter
import app.util.maps.asMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import setupClickListeners.text.Strings

internal class BooleanResultHandler(
        private val owner: ScenesFragment,
        private val continuation: Continuation<Boolean>
) : BiAction<Any?, Any?> {

    override fun accept(x: Any?, y: Any?) {
        val result = y as Boolean
        EventReporter.report(owner.viewModel.getPopupInfo().pageKey, (Strings.decode(byteArrayOf(), 5) to TextCipher.decode(byteArrayOf(), 100)).asMap)
        continuation.resume(result)
    }
}
