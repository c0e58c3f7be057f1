/*
 * Runs one media item at a time through a MediaDeleter job. enqueueAll turns download entries into
 * tasks, and processNext takes one, marks it current and starts it. A success outcome reaches a
 * TaskCallback, which reports the item and then moves on to the next task. A permission-needed
 * outcome instead stores a StartResultHandler on the task, and onActivityResult later passes the
 * user's answer to that handler. The queue advances only through these callbacks, so other
 * outcomes start nothing further.
 */
package app.taskqueue

import android.app.Activity
import android.content.Context
import app.download.Callback2
import app.download.DownloadInfo
import app.jobs.queue.JobQueue
import app.jobs.queue.Job
import app.gallery.job.recycled.ContextAction
import app.gallery.job.recycled.MediaDeleter
import app.logging3.Logger
import app.media.model.DeleteOutcome
import app.media.model.ImageItem
import guard.text.EncodedStrings
import runtime.strings.builder.StringBuilderDecoder
import runtime.strings.text.StringDecoder
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class TaskQueue {

    /**
     * Task equality uses only mediaId, so removing a task here also matches a different Task
     * object for the same item.
     */
    val pending = LinkedBlockingQueue<Task>()
    /**
     * Set by processNext and never cleared here, so after the queue empties it still holds the
     * last started task.
     */
    var current: Task? = null

    /**
     * callback stays null until a delete needs user permission; it then holds the handler that
     * resumes this task.
     */
    class Task(val item: ImageItem, var callback: ((Boolean) -> Unit)? = null) {
        /**
         * hashCode and equals must both stay keyed on mediaId alone, so two tasks for one item are
         * equal even with different callbacks.
         */
        override fun hashCode(): Int {
            return Objects.hash(item.mediaId)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val task = other as Task
            return item.mediaId == task.item.mediaId
        }

        override fun toString(): String {
            return StringBuilderDecoder.toDecodedString(byteArrayOf(-43), 252, StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 224))
                    .append(item)
                    .append(StringDecoder.decode(byteArrayOf(), 129))
                    .append(callback))
        }
    }

    /**
     * Each finished task passes through here, and the call to processNext is what starts the next
     * task.
     */
    class TaskCallback(private val task: Task, private val queue: TaskQueue, private val context: Context, private val callback: Callback2<ImageItem?>) : Callback2<Boolean> {
        override fun accept(result: Boolean) {
            Logger.log(StringDecoder.decode(byteArrayOf(), 1), EncodedStrings.decode(byteArrayOf(), 177) + task.item.mediaId + EncodedStrings.decode(byteArrayOf(), 38) + result)
            if (StringBuilderDecoder.decodeCondition(byteArrayOf(), 47, result)) {
                callback.accept(task.item)
            } else {
                callback.accept(null)
            }
            queue.processNext(context, callback)
        }
    }

    /**
     * Entries with null extras are skipped. Each call starts one pending task even if another is
     * still running.
     */
    fun enqueueAll(context: Context, items: List<DownloadInfo>, callback: Callback2<ImageItem?>) {
        for (networkEvent in items) {
            val item = networkEvent.extras
            if (item != null) {
                pending.add(Task(item))
            }
        }
        processNext(context, callback)
    }

    fun processNext(context: Context, callback: Callback2<ImageItem?>) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 240) + pending.size)
        if (!pending.isEmpty()) {
            val task: Task? = pending.poll()
            if (task != null) {
                Logger.log(EncodedStrings.decode(byteArrayOf(), 196), StringDecoder.decode(byteArrayOf(), 64) + task.item.mediaId)
                current = task
                // poll has already taken the head, so this remove only drops a queued duplicate
                // with the same mediaId, if there is one.
                pending.remove(task)
                val startCallback = TaskCallback(task, this, context, callback)
                startTask(context, task, startCallback)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 167)
        }
    }

    /**
     * A fresh JobQueue is built on every call, including the retry after permission is granted.
     */
    fun startTask(context: Context, task: Task, callback: Callback2<Boolean>) {
        Logger.log(EncodedStrings.decode(byteArrayOf(), 42), EncodedStrings.decode(byteArrayOf(), 129) + task.item.mediaId)
        val item = task.item
        val jobQueue = JobQueue()
        val action = ContextAction(item, context) { deleteOutcome: DeleteOutcome ->
            when (deleteOutcome) {
                DeleteOutcome.SUCCESS -> {
                    Logger.log(StringDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 58))
                    callback.accept(true)
                }

                // No callback fires yet, so the chain pauses until onActivityResult invokes the
                // stored handler.
                DeleteOutcome.USER_PERMISSION_NEEDED -> {
                    Logger.log(EncodedStrings.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 70))
                    task.callback = StartResultHandler(this@TaskQueue, context, task, callback)
                }

                else -> {}
            }
        }
        val job = Job(action.item)
        jobQueue.enqueue(MediaDeleter(job, action.context, action.callback))
    }


    /**
     * Only request code 100 is handled. invoke returns Unit, so a non-null result means the
     * current task had a stored handler, and the method returns early.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.log(EncodedStrings.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 78) + current?.item?.mediaId)
                // For example, RESULT_OK with a stored handler passes true, which reruns startTask
                // for the same task; any other result code passes false.
                if (current?.callback?.invoke(true) != null) return
                Logger.log(EncodedStrings.decode(byteArrayOf(), 83), EncodedStrings.decode(byteArrayOf(), 249))
            } else {
                Logger.log(StringDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 170) + current?.item?.mediaId)
                if (current?.callback?.invoke(false) != null) return
                Logger.log(StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 113))
            }
        }
    }
}
