/*
 * Logs an event whose value depends on the view model's items code, then sets the view model
 * binding's mode to 64.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker

class ResetCleanupAction(val fragment: CleanupFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = CleanupFragment.getViewModel(fragment)
        val items = viewModel.items
        val eventName = app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 111)
        // items is compared as a number. 2 and 4 pick their own values, and any other number, such
        // as 0, picks the default.
        val eventValue = when (items) {
            2 -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 201)
            4 -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 251)
            else -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 23)
        }
        EventTracker.logEventWithTarget(eventName, eventValue)
        
        val viewModel2 = CleanupFragment.getViewModel(fragment)
        val binding = viewModel2.binding
        binding.setMode(64)
    }
}
