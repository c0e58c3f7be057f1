/*
 * Turns a view click into an event-bus dispatch of its action id using the fragment's context; id
 * 19 first clears the whole cache, and a null id dispatches nothing.
 */
package app.landing.entry

import android.content.Context
import android.view.View
import app.cleanup.helper.EventBus
import app.store.mmkv.CacheHelper

class ActionClickListener(
    private val fragment: LandingHeaderFragment2,
    private val actionId: Int?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (actionId == 19) {
            CacheHelper.clearAll()
        }
        actionId?.let { id ->
            val eventBus = EventBus.getInstance()
            // Throws if the fragment is detached when the click arrives.
            val context: Context = fragment.requireContext()
            eventBus.dispatch(context, id)
        }
    }
}
