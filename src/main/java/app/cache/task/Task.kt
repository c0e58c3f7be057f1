package app.cache.task

import app.guide.config.GuideConfig
import codec.strings.StringDecoder

interface Task {
    @Throws(Exception::class)
    fun run(chain: TaskChain)

    class TaskChain(
        var tasks: List<Task>,
        var index: Int,
        var callback: GuideConfig
    ) {
        // Runs the task at the current index, handing it a chain that points at the next one.
        fun proceed(callback: GuideConfig) {
            if (index >= tasks.size) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf(), 93))
            }
            val nextChain = TaskChain(tasks, index + 1, callback)
            tasks[index].run(nextChain)
        }
    }
}
