package app.notify.content

import app.feedback.GsonHolder
import app.feedback.MmkvHolder
import app.notification2.IconCache
import app.notification2.instance
import app.notification2.savedSelections
import app.notification2.savedSelectionsKey
import app.notification2.selectedNames

/**
 * A tap on an app's row turns its reminders on or off: the listener collects the notifications of the apps
 * switched on, and the apps switched off are kept for the next load.
 */
class ItemSelectionListener(private val fragment: NotifyAppFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = fragment.adapter.getItem(position)
        item.checked = !item.checked
        if (item.checked) {
            IconCache.savedSelections.remove(item.title)
            IconCache.selectedNames[item.title] = item.title
        } else {
            IconCache.savedSelections[item.title] = item.title
            IconCache.selectedNames.remove(item.title)
        }
        MmkvHolder.instance.encode(IconCache.savedSelectionsKey, GsonHolder.instance.toJson(IconCache.savedSelections))
        fragment.adapter.notifyItemChanged(position)
    }
}
