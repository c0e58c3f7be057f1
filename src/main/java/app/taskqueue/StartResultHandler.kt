/*
 * Bridges a user's answer to a permission prompt back into the queue, either restarting the same
 * task or failing it.
 */
package app.taskqueue

import android.content.Context
import app.download.Callback2
import app.logging3.Logger
import guard.text.EncodedStrings
import runtime.strings.text.StringDecoder

class StartResultHandler(
    private val queue: TaskQueue,
    private val context: Context,
    private val task: TaskQueue.Task,
    private val callback: Callback2<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 72), EncodedStrings.decode(byteArrayOf(), 20) + task.item.mediaId + EncodedStrings.decode(byteArrayOf(), 234) + result)
        // Approval reruns startTask with the unchanged callback, so the delete is attempted again;
        // refusal ends the task with false.
        if (result) {
            queue.startTask(context, task, callback)
        } else {
            callback.accept(false)
        }
    }
}
