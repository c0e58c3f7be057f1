/*
 * Drives the result page of one cleanup scene. selectTab looks up the scene's helper by the
 * payload type and stores it along with the payload. The accessors, the Lottie methods and runTask
 * then all read that helper, so selectTab must succeed first or the lateinit fields throw. runTask
 * marks each item of the helper's group in turn and republishes the group through tabList, then
 * stretches the run to at least pageSize seconds by waiting on initialIndex. checkConfirmation
 * fills initialIndex, or waitAdLoadEnd does once its timeout passes.
 */
package app.scene.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.registry.HelperRegistry
import app.download.Callback2
import app.download.TriAction
import app.lifecycle2.LiveEvent
import app.model3.ItemGroup
import app.model3.Payload
import app.result.manager.ResultManager
import app.ui.base.vm.BaseViewModel
import app.util.DebugLog
import app.util2.ScopeLauncher
import com.airbnb.lottie.LottieAnimationView
import app.ads.dialog.DialogLauncher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class AppInfo : BaseViewModel() {
    /**
     * Holds the helper that selectTab found. It is replaced on each successful selectTab and read
     * by every accessor below.
     */
    lateinit var viewModel: BaseCleanupHelper
    /**
     * Set by selectTab whenever it gets a non-null payload, even if no helper is then found for
     * its type.
     */
    lateinit var payload: Payload

    @JvmField
    val pageSize = 8
    @JvmField
    val tabList = LiveEvent<ItemGroup>()
    @JvmField
    val initialIndex = LiveEvent<Boolean>()

    /**
     * Calls getOrCreateInfo on every read, so nothing is cached here.
     */
    val info get() = viewModel.getOrCreateInfo()

    // The names under which the result pages read the scene and its texts.
    val data get() = info
    val pageInfo get() = info
    val helper get() = viewModel
    val cleanupHelper get() = viewModel

    /** The scene picked, as the network result header reads it. */
    fun binding(): BaseCleanupHelper = viewModel

    /** The scene picked, as the scene's ad-event consumer reads it (for the key of its [BaseCleanupHelper.info]). */
    fun state(): BaseCleanupHelper = viewModel

    private val sceneValue = SceneValue()

    /** The figures the scene hands its cache report header. */
    fun getValue(): SceneValue = sceneValue

    /**
     * Returns the value found within the timeout, or false if the time runs out.
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        // Polls every 100 ms until a value is set or the timeout passes.
        val result = withTimeoutOrNull(timeout) {
            while (initialIndex.value == null) {
                delay(100)
            }
            initialIndex.value ?: false
        } ?: false
        // After a timeout the value is looked up directly, so later readers find one set, while
        // the caller still gets false.
        if (initialIndex.value == null) {
            val name = payload.name ?: ""
            initialIndex.value = ResultManager.getInstance().getNameById(name)
        }
        return result
    }

    /**
     * Read from the helper on every access. Each play method below takes one of its segments.
     */
    val triple: app.model3.Triple? get() = viewModel.getTriple()

    /**
     * Only prepares the view and does not start it. The callback fires with true once, when
     * whatever animation the view plays next ends or is cancelled.
     */
    fun playAnimationLoop(view: LottieAnimationView, callback: Callback2<Boolean>) {
        view.repeatCount = 0
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // Clears every listener on the view, including any that other code added, so the
                // callback cannot fire twice.
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }
        })
    }

    /**
     * Reports false only when the helper has no Triple. If the Triple has no left segment, it
     * reports true at once and plays nothing.
     */
    fun playAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) {
        val r: app.model3.Triple? = triple
        if (r == null) {
            DebugLog.logError(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 188),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 185)
            )
            callback.accept(false)
            return
        }
        // The animation is set from the label before the left segment is checked, so the view
        // holds it even when nothing plays.
        view.setAnimation(r.label)
        val left = r.left ?: run {
            callback.accept(true)
            return
        }
        // The segment's width and height are passed as the first and last frames of the range to
        // play.
        view.o0OO0O0O.setMinAndMaxFrame(left.width, left.height)
        view.speed = 1f
        view.repeatCount = 0
        view.repeatMode = ValueAnimator.RESTART
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }
        })
        view.playAnimation()
    }

    /**
     * Loops the middle segment with no end. The callback is only called when there is no middle
     * segment, so the caller has to stop this loop itself.
     */
    fun playInfinite(view: LottieAnimationView, callback: Callback2<Boolean>) {
        val r: app.model3.Triple? = triple
        val middle = r?.middle ?: run {
            callback.accept(true)
            return
        }
        view.o0OO0O0O.setMinAndMaxFrame(middle.width, middle.height)
        view.speed = 1f
        view.repeatCount = ValueAnimator.INFINITE
        view.repeatMode = ValueAnimator.RESTART
        view.playAnimation()
    }

    /**
     * Runs the info's nameAction and then plays the right segment once, reporting true when it
     * ends or is cancelled. With no right segment, nameAction is not run.
     */
    fun playResolution(view: LottieAnimationView, callback: Callback2<Boolean>) {
        val r: app.model3.Triple? = triple
        val right = r?.right ?: run {
            callback.accept(true)
            return
        }
        viewModel.getOrCreateInfo().nameAction?.invoke()
        view.o0OO0O0O.setMinAndMaxFrame(right.width, right.height)
        view.speed = 1f
        view.repeatCount = 0
        view.repeatMode = ValueAnimator.RESTART
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }
        })
        view.playAnimation()
    }

    /**
     * Always reports true. With a name it waits until DialogLauncher calls back; without one it
     * reports at once.
     */
    fun launchDialog(context: Context, callback: Callback2<Boolean>) {
        val name = payload.name

        if (!name.isNullOrEmpty()) {
            val tag = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 108)
            val builder = StringBuilder()
            // Decodes the inline message prefix.
            val bytes = byteArrayOf()
            for (i in 5 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 167).toByte()
            DebugLog.logError(
                tag,
                builder.append(String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0))
                    .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 206)).append(name).toString()
            )
            DialogLauncher.launch(context, name, false) {
                callback.accept(true)
            }
        } else {
            DebugLog.logError(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 41),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 214)
            )
            callback.accept(true)
        }
    }

    /**
     * An empty or null name sets false at once, so a pending waitAdLoadEnd stops on its next poll.
     */
    fun checkConfirmation() {
        val name = payload.name
        if (name.isNullOrEmpty()) {
            initialIndex.value = false
            return
        }
        ResultManager.getInstance().launchDialog(name) { result ->
            DebugLog.logInfo(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 10),
                result.toString()
            )
            // Only a result kind with ordinal 2 sets the value. Any other kind leaves it null, so
            // waitAdLoadEnd runs to its timeout.
            if (result.kind.ordinal == 2) {
                initialIndex.value = ResultManager.getInstance().getNameById(name)
            }
        }
    }

    /**
     * Runs in a coroutine tied to this view model and reports (total, index, true) through the
     * callback. A null or empty group waits 2 s and then reports (0, 0, true).
     */
    fun runTask(group: ItemGroup?, callback: TriAction<Int, Int, Boolean>) {
        ScopeLauncher.launchScope(this) {
            val items = group?.items ?: run {
                delay(2000)
                callback.accept(0, 0, true)
                return@launchScope
            }
            if (items.isEmpty()) {
                delay(2000)
                callback.accept(0, 0, true)
                return@launchScope
            }
            val start = System.currentTimeMillis()
            val totalItems = items.size
            for (idx in 0 until totalItems) {
                val item = items[idx]
                // Priority 2 marks the item as running and 3 marks it as done. tabList is posted
                // after the change so the page shows it.
                item.priority = 2

                tabList.value = group

                item.action()
                item.priority = 3

                // The last item is skipped here, because its report comes after the minimum run
                // time below.
                if (idx < items.size - 1) {
                    tabList.value = group
                    callback.accept(items.size, idx, true)
                }
            }
            // Example: 8 items done in 3000 ms leaves 5000 ms, so it waits up to 5000 ms for
            // initialIndex and then reports (8, 7, true).
            val targetDuration = pageSize * 1000L
            val elapsed = System.currentTimeMillis() - start
            // A run that already took longer than the minimum reports at once without waiting.
            if (elapsed > targetDuration) {
                tabList.value = group
                callback.accept(items.size, items.size - 1, true)
            } else {
                waitAdLoadEnd(targetDuration - elapsed)
                callback.accept(items.size, items.size - 1, true)
            }
        }
    }

    /**
     * A null payload, or a type with no registered helper, sets errorEvent to true. On success the
     * helper is replaced, and tabList is posted only if the helper has a group.
     */
    fun selectTab(payload: Payload?) {
        val selected: Boolean
        if (payload == null) {
            DebugLog.logError(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 35),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 151)
            )
            selected = false
        } else {
            this.payload = payload
            // The registry is keyed by the payload's type, and the result is null when nothing
            // matches.
            val helper = HelperRegistry.getInstance().findHelper(payload.type)
            if (helper != null) {
                viewModel = helper
                val group = helper.getItemGroup()
                if (group != null) {
                    tabList.value = group
                }
                selected = true
            } else {
                DebugLog.logError(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 40),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 95) + payload.type + "]"
                )
                selected = false
            }
        }
        if (!selected) {
            errorEvent.value = true
        }
    }

    /** Set to true when the scene's rewards have all been received. */
    val receiveFinished = LiveEvent<Boolean>()

    /** [selectTab] under the name the envelope test page hands its payload. */
    @JvmName("selectPayload")
    fun setPayload(payload: Payload?) = selectTab(payload)

    /** The scene picked, as the envelope test page shows its page ([BaseCleanupHelper.showFragment]) through it. */
    fun getPresenter(): BaseCleanupHelper = viewModel

    /** The scene picked, as the envelope test page reads it. */
    fun currentScene(): BaseCleanupHelper = viewModel

    /** The payload the page was opened with, as the envelope test page reads its name. */
    fun config(): Payload = payload

    /** Records that the scene's page is shown. */
    fun onShown() = viewModel.saveTimestamp()

    /** The step after the scene's page: the scene's dialog ([launchDialog]). */
    fun startNextStep(activity: FragmentActivity, callback: Callback2<Boolean>) = launchDialog(activity, callback)

    companion object {
        init {
            // Decodes one string when the class loads; the result is not used.
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 218)
        }
    }
}
