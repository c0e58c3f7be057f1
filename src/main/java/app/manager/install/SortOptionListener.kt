/*
 * Reacts to a radio group shown in the host activity's popup. Each check change first empties the
 * adapter's checked map. The checked button and the choice string given at construction then pick
 * one of six numeric codes for the view model's applySort, after an event is logged.
 */
package app.manager.install

import android.widget.RadioGroup
import app.events.tracker.EventTracker
import app.strings.lookup.ByteStringLookup
import app.ui.binder.IdRes
import cleanup.appmanager.AppManagerActivity
import text.codec.StringDecoder

/**
 * choice stays fixed for the listener's lifetime and is only compared with decoded strings; host
 * supplies both the view model and the popup.
 */
class SortOptionListener(val host: AppManagerActivity, val choice: String) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            // getCheckedMap may return null, hence the safe call; the clear runs on every check
            // change, even when neither button id matches below.
            val items = AppManagerActivity.getViewModel(host).adapter.getCheckedMap()
            items?.clear()
            when {
                // Example: btnOne with the first matching choice logs its event and calls
                // applySort(3, true); the other two choices give 5 and 1.
                checkedId == IdRes.btnOne -> {
                    when (choice) {
                        // A choice matching no case here logs nothing and sorts nothing, but still
                        // reaches the dismiss below.
                        ByteStringLookup.decode(byteArrayOf(), 40) -> {
                            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 35))
                            AppManagerActivity.getViewModel(host).applySort(3, true)
                        }
                        StringDecoder.decode(byteArrayOf(), 141) -> {
                            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 128))
                            AppManagerActivity.getViewModel(host).applySort(5, true)
                        }
                        StringDecoder.decode(byteArrayOf(), 143) -> {
                            EventTracker.logEvent(ByteStringLookup.decode(byteArrayOf(), 150))
                            AppManagerActivity.getViewModel(host).applySort(1, true)
                        }
                    }

                    // Runs once per handled button, so the popup closes even without a matching
                    // choice; a null popup is skipped.
                    host.popupWindow?.dismiss()
                }

                // Mirrors btnOne with codes 4, 6 and 2, matched against choice strings decoded
                // separately from those above.
                checkedId == IdRes.btnTwo -> {
                    when (choice) {
                        ByteStringLookup.decode(byteArrayOf(), 126) -> {
                            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 184))
                            AppManagerActivity.getViewModel(host).applySort(4, true)
                        }
                        ByteStringLookup.decode(byteArrayOf(), 54) -> {
                            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 254))
                            AppManagerActivity.getViewModel(host).applySort(6, true)
                        }
                        ByteStringLookup.decode(byteArrayOf(), 74) -> {
                            EventTracker.logEvent(ByteStringLookup.decode(byteArrayOf(), 198))
                            AppManagerActivity.getViewModel(host).applySort(2, true)
                        }
                    }

                    host.popupWindow?.dismiss()
                }


            }
        }
    }
