/*
 * Delete button handler that hands each of the dialog's items to its own delete job before telling
 * the listener and closing.
 */
package app.cleanup.dialog

import android.view.View
import app.jobs.queue.JobQueue
import app.gallery.job.recycled.DeleteItemJob
import app.gallery.job.recycled.ItemWrapper
import app.cleanup.job.request.DeleteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmClickListener(val dialog: RecycledConfirmFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Queue a delete job per item in the background, then notify and close on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            // If items is empty, no job is queued, but delete is still called and the dialog still
            // closes.
            for (item in dialog.items) {
                // A new JobQueue is created on every pass of the loop.
                val jobQueue: JobQueue = JobQueue()
                // Each item is wrapped in ItemWrapper, and its item is then put in a
                // DeleteRequest.
                jobQueue.enqueue(DeleteItemJob(DeleteRequest(ItemWrapper(item).item)))
            }


            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
