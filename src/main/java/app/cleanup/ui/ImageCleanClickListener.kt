/*
 * Handles a click by deleting-and-cleaning the current selection behind a loading indicator. It
 * reads the items from SelectionStore, logs one event whose value depends on the view model's tab,
 * and shows a loading indicator that cannot be dismissed by touching outside it. It then adds
 * three steps in order to a StepRunner, started on the fragment's lifecycle scope. The steps pass
 * each item's destination to MediaStoreHelper, show a second loading message, and finally dismiss
 * the loading.
 */
package app.cleanup.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.context.AppContext
import app.download.DownloadInfo
import app.gallery.media.MediaStoreHelper
import app.events.tracker.EventTracker
import app.selection.SelectionStore
import app.common.framework.core.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class ImageCleanClickListener(
    val fragment: ImgCleanFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selectedItems = SelectionStore.instance.items

        // An empty selection returns before any event, loading indicator or step, so nothing is
        // left showing.
        if (selectedItems.isEmpty()) return

        val currentTab = ImgCleanFragment.viewModelOf(fragment).tabList
        val eventName = ooOO0.oOooO0(byteArrayOf(), 83)
        // A tabList of 2 or 4 picks its own event value, and any other number, including 0, falls
        // to the third.
        val eventValue = when (currentTab) {
            2 -> ooOO0.oOooO0(byteArrayOf(), 201)
            4 -> ooOO0.oOooO0(byteArrayOf(), 251)
            else -> ooOO0.oOooO0(byteArrayOf(), 23)
        }
        EventTracker.logEventWithValue(eventName, eventValue)

        fragment.showLoading(ooOO0.oOooO0(byteArrayOf(), 237))
        // The final step's dismissLoading is the only place in this listener that removes this
        // indicator.
        fragment.setCancelableOnOutside(false)

        val runner = StepRunner(null)
        runner.addStep(ImageDeleteTask(selectedItems))
        runner.addStep(CleanTask(selectedItems))
        runner.addStep(object : StepRunner.Step() {
            override suspend fun run() = suspendCoroutine<Boolean> {
                val stepContinuation = StepRunner.StepContinuation(it)
                fragment.dismissLoading()
                // Resumes at once, so this step finishes as soon as the loading is dismissed.
                stepContinuation.resume(true)
            }
        })

        // Using lifecycleScope cancels the run if the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            runner.runSteps()
        }
    }

    // Each step suspends until the work it launched on the fragment's scope resumes it.
    inner class ImageDeleteTask(private val selectedItems: ArrayList<DownloadInfo>) : StepRunner.Step() {
        override suspend fun run(): Any? = suspendCoroutine<Boolean> {
            val stepContinuation = StepRunner.StepContinuation(it)
            // Media store calls run on the IO dispatcher, and each destination must be non-null or
            // the !! throws.
            fragment.workScope().launch(Dispatchers.IO) {
                for (item in selectedItems) {
                    MediaStoreHelper().insertMediaFile(
                        AppContext.getAppContext(),
                        item.destination!!
                    )
                }

                // A fixed 2000 ms pause follows the loop before the step reports true.
                delay(2000)
                stepContinuation.resume(true)
            }
        }
    }

    inner class CleanTask(selectedItems: ArrayList<DownloadInfo>) : StepRunner.Step() {
        override suspend fun run(): Any? = suspendCoroutine<Boolean> {
            val stepContinuation = StepRunner.StepContinuation(it)
            fragment.workScope().launch {
                // The UI call is switched to Main because this coroutine is launched without a
                // dispatcher of its own.
                withContext(Dispatchers.Main) {
                    fragment.showLoading(ooOO0.oOooO0(byteArrayOf(), 91))
                }
                delay(1000)
                stepContinuation.resume(true)
            }
        }
    }

}
