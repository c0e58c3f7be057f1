/*
 * Runs its added steps one after another inside a coroutine, and stops at the first step that
 * fails or declines. A step declines by returning exactly false. Any other value, including null,
 * moves on to the next step. Exactly one outcome callback path runs: onError, onCancel, or both
 * onFinish and onFinished.
 */
package app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.cancellation.CancellationException

class StepRunner(private val owner: Any?) {

    private val steps = ArrayList<Step>()

    var onFinish: Runnable? = null
    var onFinished: Runnable? = null
    var onCancel: Runnable? = null
    var onError: Runnable? = null

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun run() {
        // The loop uses a copy of the list, so steps added during a run only take part in later
        // runs.
        for (step in ArrayList(steps)) {
            val result = try {
                step.run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.run()
                return
            }
            if (result == false) {
                onCancel?.run()
                return
            }
        }
        onFinish?.run()
        onFinished?.run()
    }

    suspend fun runSteps() = run()

    suspend fun execute() = run()

    abstract class Step {
        open suspend fun run(): Any? = execute()

        open suspend fun execute(): Boolean = true
    }

    /**
     * Resumes the wrapped continuation once. Later calls are ignored, because resuming a
     * continuation twice throws.
     */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(value: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(value)
        }
    }
}
