/*
 * On a click, a background coroutine queues a trash job for the host's current item. Then, on the
 * main thread, it removes that item from the shared tracker, posts a true flag to the app context,
 * and shows a dialog whose callbacks do nothing.
 */
package app.preview.ui

import android.view.View
import app.context.AppContext
import app.gallery.job.recycled.PendingItem
import app.gallery.job.recycled.TrashItemJob
import app.jobs.queue.ItemTracker
import app.jobs.queue.JobPayload
import app.jobs.queue.JobQueue
import app.model2.FlagBox
import app.text.StringDecoder
import app.ui.gallery.GalleryPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewClickListener(
	private val host: GalleryPreviewActivity
) : View.OnClickListener {

	override fun onClick(view: View) {
		GlobalScope.launch {
			val queue = JobQueue()
			queue.enqueue(
				TrashItemJob(
					JobPayload(PendingItem(host.items[host.currentPosition]).item)
				)
			)
			// The tracker, app-context and dialog steps run only after the enqueue returns.
			withContext(Dispatchers.Main) {
				val tracker = ItemTracker
					.getInstance()
				tracker.removeItem(
					host.items[host.currentPosition]
				)
				AppContext.getAppContext().update(
					FlagBox(true)
				)
				host.showActionDialog(
					StringDecoder.decode(byteArrayOf(), 238),
					{},
					{}
				)
			}
		}
	}
}
