/*
 * Answers the recycle confirmation dialog: delete passes the captured records to the item tracker
 * with a true flag and posts FlagBox(true) on the event hub, while cancel does nothing.
 */
package app.preview.ui

import app.cleanup.dialog.RecycledConfirmDialog as RecycledConfirmFragment
import app.model2.FlagBox
import app.jobs.queue.ItemTracker
import app.data.model.SearchRecord as ImageItem
import events.bus.core.EventHub

class MediaDeleteCallback(
    private val items: List<ImageItem>
) : RecycledConfirmFragment.ConfirmListener {
    override fun delete() {
        val submitTool = ItemTracker.getInstance()
        submitTool.updateItems(items, true)
        EventHub.getDefault().post(FlagBox(true))
    }
    override fun cancel() {
    }
}
