package com.common.ktx.coroutines.step.helpers

import app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Queues on [runner] a step that hands [block] its continuation and waits until the block resumes it. */
fun addStep(owner: Any?, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { block(it) }
    })
}
