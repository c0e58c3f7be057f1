/*
 * Runs up to four dialog steps in order for one PageState taken from the fragment arguments, then
 * closes the hosting activity. Each step is a block queued on a StepRunner. A step is skipped when
 * checkStep finds its PageState field null or empty; otherwise it opens a fullscreen dialog whose
 * results arrive in a ResultConsumer. Only a DISMISS result resumes the step's continuation and
 * lets the runner move on, while RESOLVE results are counted in pushCount. When the runner
 * finishes or fails, finishTormeVex hands that count to completeListener, ends the activity and
 * may disable ActivityTracker2.
 */
package app.tormevex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.dialog.DialogLauncher
import app.cache3.AnalyticsHub
import app.core.util.RouterHelper
import app.databinding.state.StringHelper
import app.download.Callback2
import app.launch.runner.StepRunner
import app.launch.runner.runStep
import app.lifecycle.ActivityTracker2
import base.framework.common.core.support.log.Logger
import app.logs.AppLogger
import app.net.request.PushEvent
import app.push.PushSession
import app.service2.AppSettings
import app.storage.scan.EventReporter
import app.strings.Strings
import app.text.codec.TextDecoder
import app.text.join.TextJoin
import app.ui.ad.FullscreenAdActivity
import app.ui.animator.AudioAnimatorLoader
import app.ui.animator.BaseActivity
import app.ui.state.PageState
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The binding type is AppLogger, inflated in createBinding; initView does nothing, so all work
 * starts in onActivityCreated.
 */
class TormeVexFragment : AudioAnimatorLoader<AppLogger>() {
    /**
     * Called from finishTormeVex with the number of RESOLVE results seen; this is 0 when the
     * arguments carry no PageState.
     */
    var completeListener: Callback2<Int>? = null

    /**
     * Scoped to the activity, so fragments of the same activity share this BaseLayer with its
     * pageState and phase. It is created on first use, at the assignment in onActivityCreated,
     * which needs the fragment attached.
     */
    private val viewModel: BaseLayer by lazy {
        ViewModelProvider(requireActivity(), BaseLayerFactory()).get(BaseLayer::class.java)
    }
    /**
     * Incremented only in ResultConsumer on RESOLVE and read in finishTormeVex; the shown code
     * never resets it.
     */
    private val pushCount = AtomicInteger()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppLogger {
        return AppLogger.inflate(inflater, container, false)
    }

    /**
     * Reached when the PageState is missing and from the runner's onFinished and onError
     * callbacks. The listener is called before the activity is closed. A BaseActivity is closed
     * through finishFlow and any other activity through finish. Nothing is closed when the
     * fragment has no activity.
     */
    private fun finishTormeVex() {
        val count: Int = pushCount.get()
        logger.d(Strings.StringDecoder.decode(byteArrayOf(), 160) + count)
        if (completeListener != null) {
            completeListener!!.accept(count)
        }
        val activity = activity
        if (activity is BaseActivity) {
            activity.finishFlow()
        } else if (activity != null) {
            activity.finish()
        }
        // When no AppSettings is found, shouldClear defaults to true, so ActivityTracker2 is
        // disabled unless settings set clearTaskAfterSenseFinished to false.
        val settings = RouterHelper.navigate(Strings.StringDecoder.decode(byteArrayOf(), 166)) as AppSettings?
        val shouldClear: Boolean = if (settings != null) settings.clearTaskAfterSenseFinished else true
        if (shouldClear) {
            ActivityTracker2.Holder.instance().setEnabled(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a PageState no step is queued, and finishTormeVex runs at once and reports a
        // count of 0.
        val pageState = arguments?.getParcelable<PageState>(Strings.StringDecoder.decode(byteArrayOf(), 156))
        if (pageState == null) {
            finishTormeVex()
            return
        }

        viewModel.pageState = pageState
        // Fails early when the fragment is not attached to a FragmentManager.
        val fragmentManager: FragmentManager = parentFragmentManager
        val scope = lifecycleScope

        // Completion and failure of the runner take the same finish path, so the activity closes
        // either way.
        val runner = StepRunner(null)
        val onFinish: Runnable = Runnable { finishTormeVex() }
        runner.onFinished = onFinish
        runner.onError = onFinish


        // Steps are queued in this order and run once the runner is launched at the end of this
        // method. Each block receives a continuation that the runner waits on.
        runStep(this, runner) { cont: Continuation<Boolean> ->
            if (!checkStep(1, cont)) {
                // Phase becomes 2 both when step 1 is skipped and right after its dialog is
                // launched. Steps 2 and 3 instead set 3 and 4 before their check, and step 4
                // leaves the phase unchanged.
                viewModel.phase = 2
                return@runStep
            }
            // The author text is also passed to PushSession before the dialog opens; this is the
            // only step that does so.
            val inviterName = if ((pageState.author != null)) StringHelper.translate(pageState.author) else ""
            PushSession.getInstance().setText(inviterName)
            val context = requireContext()
            val params = FullscreenAdActivity.AdParams(inviterName)
            params.isEnabled = false
            params.description = pageState.query
            params.label = pageState.key
            DialogLauncher.launchIntent(
                context, params, true,
                ResultConsumer(
                    TextDecoder.decode(byteArrayOf(), 150),
                    cont
                )
            )

            viewModel.phase = 2
        }

        runStep(this, runner) { cont: Continuation<Boolean> ->
            viewModel.phase = 3
            if (!checkStep(2, cont)) {
                return@runStep
            }
            val afterStep = if ((pageState.description != null)) StringHelper.translate(pageState.description) else ""
            val context = requireContext()
            val params = FullscreenAdActivity.AdParams(afterStep)
            params.isEnabled = false
            params.description = pageState.query
            params.label = pageState.key
            DialogLauncher.launchIntent(
                context, params, true,
                ResultConsumer(
                    TextDecoder.decode(byteArrayOf(), 225),
                    cont
                )
            )
        }

        runStep(this, runner) { cont: Continuation<Boolean> ->
            viewModel.phase = 4
            if (!checkStep(3, cont)) {
                return@runStep
            }
            val inviterName = if ((pageState.url != null)) StringHelper.translate(pageState.url) else ""
            val context = requireContext()
            val params = FullscreenAdActivity.AdParams(inviterName)
            params.isEnabled = false
            params.description = pageState.query
            params.label = pageState.key
            DialogLauncher.launchIntent(
                context, params, true,
                ResultConsumer(
                    TextDecoder.decode(byteArrayOf(), 189),
                    cont
                )
            )
        }

        // Unlike the other steps, this one dispatches an analytics event with the current
        // eventData before opening its dialog.
        runStep(this, runner) { cont: Continuation<Boolean> ->
            if (!checkStep(4, cont)) {
                return@runStep
            }
            // The event name is built in place: from index 10 down to 1 each byte is xored with
            // the byte before it, then byte 0 is xored with 197, and the result is read as UTF-8.
            val bytes = byteArrayOf()
            var index = 10
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (197 xor bytes[0].toInt()).toByte()
            val eventName = String(bytes, Charsets.UTF_8)
            AnalyticsHub.dispatchEvent(
                eventName,
                viewModel.eventData.value
            )
            val t = if ((pageState.title != null)) StringHelper.translate(pageState.title) else ""
            val context = requireContext()
            val params = FullscreenAdActivity.AdParams(t)
            params.isEnabled = false
            params.description = pageState.query
            params.label = pageState.key
            DialogLauncher.launchIntent(
                context, params, true,
                ResultConsumer(
                    TextDecoder.decode(byteArrayOf(), 34),
                    cont
                )
            )
        }

        // The runner runs inside lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        scope.launch { runner.run() }
    }


    /**
     * Maps step numbers 1 to 4 to the author, description, url and title of the BaseLayer's
     * pageState. Any other number keeps the empty default and counts as empty; for example, step 5
     * is resumed with true and returns false. On false the continuation has already been resumed,
     * so the caller must return without launching a dialog that would resume it a second time.
     */
    private fun checkStep(step: Int, onFinish: Continuation<Boolean>): Boolean {
        logger.d(Strings.StringDecoder.decode(byteArrayOf(), 165) + step)
        var value: String? = ""
        when (step) {
            1 -> value = viewModel.pageState.author
            2 -> value = viewModel.pageState.description
            3 -> value = viewModel.pageState.url
            4 -> value = viewModel.pageState.title
            else -> {}
        }
        // Both null and "" mean skip; a blank string such as " " is not empty and still opens a
        // dialog.
        val isEmpty = value == null || value.isEmpty()
        if (isEmpty) {
            logger.w(Strings.StringDecoder.decode(byteArrayOf(), 233) + step)
            onFinish.resume(true)
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {}

    /**
     * One instance is created per launched dialog; pushId appears only in log lines and event
     * payloads, where it tells the steps apart.
     */
    inner class ResultConsumer(private val pushId: String, val continuation: Continuation<Boolean>) :
        Callback2<PushEvent> {
        override fun accept(event: PushEvent) {
            logger.i(TextDecoder.decode(byteArrayOf(), 64) + pushId + TextDecoder.decode(byteArrayOf(), 107) + event)
            // Only DISMISS resumes the continuation, so RESOLVE, SKIP and ERROR are recorded while
            // the step keeps waiting; any other event is ignored.
            when (event) {
                PushEvent.RESOLVE -> {
                    // The count is incremented before tracking, so the total passed to
                    // completeListener includes every resolved dialog of every step.
                    pushCount.incrementAndGet()
                    EventReporter.trackEvent(
                        viewModel.currentState().name,
                        mapOf(
                            TextDecoder.decode(byteArrayOf(), 91) to TextJoin.appendSuffix(
                                byteArrayOf(), 198,
                                java.lang.StringBuilder()
                                    .append(Strings.StringDecoder.decode(byteArrayOf(), 209))
                                    .append(pushId)
                            )
                        )
                    )
                }

                PushEvent.SKIP -> EventReporter.trackEvent(
                    viewModel.currentState().name,
                    mapOf(
                        TextDecoder.decode(byteArrayOf(), 24) to TextJoin.appendSuffix(
                            byteArrayOf(), 4,
                            java.lang.StringBuilder()
                                .append(TextDecoder.decode(byteArrayOf(), 12))
                                .append(pushId)
                        )
                    )
                )

                // Resumes with true regardless of any earlier RESOLVE or SKIP results for this
                // dialog.
                PushEvent.DISMISS -> continuation.resume(true)
                // Unlike RESOLVE and SKIP, the payload value here is built with appendTrailer
                // rather than appendSuffix.
                PushEvent.ERROR -> EventReporter.trackEvent(
                    viewModel.currentState().name,
                    mapOf(
                        Strings.StringDecoder.decode(byteArrayOf(), 152) to TextJoin.appendTrailer(
                            byteArrayOf(), 216,
                            java.lang.StringBuilder()
                                .append(TextDecoder.decode(byteArrayOf(), 248))
                                .append(pushId)
                        )
                    )
                )

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Computed through Logger.forTag on every access rather than stored, and used by both the
         * fragment and its ResultConsumer.
         */
        private val logger: Logger.LogEntry
            get() = Logger.forTag(TextDecoder.decode(byteArrayOf(), 238))
    }
}
