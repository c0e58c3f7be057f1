/*
 * Logs an event, then calls uninstallSelected on the view-model item that matches the visible
 * page.
 */
package app.manager.install

import android.view.View
import app.common.text.codec.cipher.StringCipher
import app.events.tracker.EventTracker
import cleanup.appmanager.AppManagerActivity

class TabClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.logEvent(StringCipher.decode(byteArrayOf(), 224))
        // AppUsageFragment uses key 1 and AppManagerFragment uses key 2; anything else, including
        // a null current page, uses key 3. If that item is missing, nothing happens.
        when (activity.pagerAdapter?.currentItem) {
            is AppUsageFragment -> activity.viewModel.items.get(1)?.uninstallSelected()
            is AppManagerFragment -> activity.viewModel.items.get(2)?.uninstallSelected()
            else -> activity.viewModel.items.get(3)?.uninstallSelected()
        }
    }
}
