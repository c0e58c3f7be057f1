/*
 * On click, queues a TrashItemJob for each item of the host's tab on a background coroutine, then
 * on the main thread drops the items from the tracker and calls update with FlagBox(true).
 */
package core.ui.gallery

import android.view.View
import app.context.AppContext
import app.gallery.job.recycled.PendingItem
import app.gallery.job.recycled.TrashItemJob
import app.jobs.queue.ItemTracker
import app.jobs.queue.JobPayload
import app.jobs.queue.JobQueue
import app.model2.FlagBox
import app.preview.ui.update
import gallery.recycled.RecycledGalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Restores the chosen items of the recycle bin's current tab, as the preview's restore button does for one. */
class GalleryScreen(private val host: RecycledGalleryActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Copied before launching, so later changes to the tab's list do not reach the coroutine.
        val tabItems = ArrayList(RecycledGalleryActivity.itemsForTab(host))
        GlobalScope.launch {
            val queue = JobQueue()
            tabItems.forEach { queue.enqueue(TrashItemJob(JobPayload(PendingItem(it).item))) }
            // Runs only after every job is enqueued, since the loop above finishes first.
            withContext(Dispatchers.Main) {
                val tracker = ItemTracker.getInstance()
                tabItems.forEach { tracker.removeItem(it) }
                AppContext.getAppContext().update(FlagBox(true))
            }
        }
    }
}
