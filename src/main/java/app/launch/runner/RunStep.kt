package app.launch.runner

import com.common.ktx.coroutines.step.helpers.addStep
import kotlin.coroutines.Continuation

/** [addStep] under the name the TormeVex page calls it: a step that hands [block] its continuation. */
fun runStep(owner: Any?, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) = addStep(owner, runner, block)
