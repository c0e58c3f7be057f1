/*
 * Logs a refresh event whose source depends on the tab type, then dispatches code 4 to the view
 * model's load action.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import app.strings.codec.text.core.StringDecoder
import support.strings.codec.text.TextDecoder

class RefreshAction(private val host: CleanupTabFragment) : Function0<Unit> {

    override fun invoke() {

        val tab = host.viewModel.tabList
        // Event source depends on the current tab type.
        val source = when (tab) {
            2 -> TextDecoder.decode(byteArrayOf(), 201)
            4 -> TextDecoder.decode(byteArrayOf(), 251)

            else -> TextDecoder.decode(byteArrayOf(), 23)
        }
        EventTracker.logEventWithTarget(
            StringDecoder.decode(byteArrayOf(), 232),
            source
        )

        host.viewModel.loadAction.dispatch(4)
    }
}
