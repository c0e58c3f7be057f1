/*
 * Removes one entry from the notification app list by index, taking it out of the list view model
 * and NotificationCache, and then sends the listener a command carrying the item's checksum.
 */
package app.notify.content

import app.notification.NotificationListener
import app.notification2.NotificationCache
import app.settings.notify.model.NotifyAppItem
import common.text.Strings

class ItemRemover(private val fragment: NotifyContentFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // The item is read before removal, so the later notifyItemRemoved call still gets the
        // original index.
        val item = fragment.getListViewModel().items[index]
        (fragment.getListViewModel().items as MutableCollection<NotifyAppItem>).remove(item)
        NotificationCache.remove(item)
        NotificationListener.sendCommand(fragment.requireContext(), Strings.decode(byteArrayOf(), 245), item.checksum)
        fragment.getListViewModel().notifyItemRemoved(index)
    }
}
