/*
 * Watches request states on behalf of a suspended Boolean wait. A state with ordinal 3 hides the
 * host's ad view, and ordinal 6 or 7 resumes the continuation with true. A null state or any other
 * ordinal is ignored.
 */
package ad.delay.control

import android.view.View
import app.ads.binding.AdHolder
import app.download.Callback2
import app.net.request.RequestState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class VisibilityConsumer(
        private val owner: PopupScenesViewModel,
        private val continuation: Continuation<Boolean>
) : Callback2<RequestState?> {

    override fun accept(state: RequestState?) {
        state?.let {
            when (state.ordinal) {
                3 -> {
                    owner.getAd<AdHolder>().adView.visibility = View.GONE
                }
                6, 7 -> continuation.resume(true)
                else -> {}
            }
        }
    }
}
