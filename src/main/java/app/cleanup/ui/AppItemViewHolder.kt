/*
 * Handles a click by logging an analytics event and, when the fragment has a navigator, opening a
 * clean dialog for the current selection. Each event value is picked from the view model's
 * tabList: 2 and 4 map to their own values, and any other number maps to a shared default. The
 * dialog's first callback logs a second event, shows a loading state that touching outside does
 * not close, stores a ShowPickerTask on the fragment and runs it. The second callback only logs a
 * third event.
 */
package app.cleanup.ui

import android.view.View
import app.events.tracker.EventTracker
import app.selection.SelectionStore

class AppItemViewHolder(val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedItems = SelectionStore.instance().items
        // An empty selection stops here, so no event is logged and no dialog opens.
        if (selectedItems.isEmpty()) return
        
        val viewModel = ImgCleanFragment.viewModelOf(fragment)
        val tabType = viewModel.tabList
        val eventName = app.strings.codec.impl.core.StringDecoder.decode(byteArrayOf(), 162)
        // tabList is matched as a number, so a tab of 3 falls to the else branch and logs the
        // default value.
        val eventValue = when (tabType) {
            2 -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 201)
            4 -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 251)
            else -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 23)
        }
        EventTracker.logEventWithValue(eventName, eventValue)
        
        val navigator = fragment.navigator
        // With no navigator, the click event is still logged but no dialog is shown.
        if (navigator != null) {
            navigator.showCleanDialog(
                fragment.requireActivity(), 
                selectedItems, 
                {
                    // The tab is read again when the callback runs, so a tab change while the
                    // dialog is open changes the logged value.
                    val viewModel2 = ImgCleanFragment.viewModelOf(fragment)
                    val tabType2 = viewModel2.tabList
                    val eventName2 = app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 170)
                    val eventValue2 = when (tabType2) {
                        2 -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 201)
                        4 -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 251)
                        else -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 23)
                    }
                    EventTracker.logEventWithValue(eventName2, eventValue2)
                    
                    val loadingText = app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 142)
                    fragment.showLoading(loadingText)
                    fragment.setCancelableOnOutside(false)
                    // Keep a reference to the running task on the fragment before starting it
                    val showPickerTask = ShowPickerTask(fragment)
                    fragment.callback = showPickerTask
                    // run() is called directly on the current thread, right after the fragment has
                    // its reference.
                    showPickerTask.run()
                },
                {
                    // This callback only logs an event. It leaves the loading state, the selection
                    // and the callback field untouched.
                    val viewModel3 = ImgCleanFragment.viewModelOf(fragment)
                    val tabType3 = viewModel3.tabList
                    val eventName3 = app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 49)
                    val eventValue3 = when (tabType3) {
                        2 -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 201)
                        4 -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 251)
                        else -> app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 23)
                    }
                    EventTracker.logEventWithValue(eventName3, eventValue3)
                }, 
                app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 13)
            )
        }
    }
}
