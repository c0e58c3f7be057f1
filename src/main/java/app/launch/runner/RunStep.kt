package app.launch.runner

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a step to [runner] that hands [block] its continuation and goes on when the block resumes it. */
fun runStep(owner: Any?, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : app.base.helper.StepRunner.Step() {
        override suspend fun run(): Any? = suspendCoroutine<Boolean> { block(it) }
    })
}
