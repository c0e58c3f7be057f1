/*
 * Waits for the loading flag to become true, then removes the activity's step observer and pauses
 * one second on the lifecycle scope. After that it posts an observation of the view model that
 * clears the flag and resumes the suspended caller with firstLaunch.
 */
package app.scene.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.download.Callback2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.scenes2.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LoadingObserver(
    private val activity: ScenesActivity,
    private val continuation: Continuation<Boolean>
) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        // A null value throws here, and false is ignored.
        if (value!!) {
            activity.stepState?.let {
                activity.viewModel.loading.removeObserver(it)
            }
            activity.lifecycleScope.launch {
                delay(1000L)
                activity.taskPoster.post {
                    activity.viewModel.observe(activity, object : Callback2<Boolean?> {
                        override fun accept(value: Boolean?) {
                            activity.viewModel.loading.value = false
                            if (activity.loading) {
                                // LoadingResultConsumer sets activity.loading only when it held
                                // back its result, so the continuation is resumed here only in
                                // that case and never twice.
                                continuation.resume(activity.firstLaunch)
                            }
                        }
                    })
                }
            }
        }
    }
}
