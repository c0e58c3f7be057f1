package app.jobs.queue

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class JobQueue {
    companion object {
        init { app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(byteArrayOf(),132) }
    }

    private val queue: Queue<Job> = LinkedBlockingDeque()
    private var isProcessing = true

    // Jobs run one after another; jobs enqueued while the loop runs are picked up by it.
    fun enqueue(job: Job) {
        if (queue.isEmpty() && isProcessing) {
            queue.offer(job)
            isProcessing = false
            while (true){
                val j = queue.poll() ?: break
                j.run()
            }
            isProcessing = true
        } else {
            queue.offer(job)
        }

    }
}
