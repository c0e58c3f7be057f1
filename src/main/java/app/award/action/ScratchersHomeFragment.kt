/*
 * Runs the scratch-card home page: it binds its layout to an activity-scoped PageViewModel and
 * turns that model's LiveData events into ad, task, reward and bonus dialogs. A scratch goes from
 * a throttled button click, through an ActionObservable request, into the lottie scratch
 * animation, and then into animatorListener. When the animation ends, the listener takes a prize
 * entry, either shows it or routes it through an ad, and stores the scratch record. Coin changes
 * go through refreshCoins, which moves the coin animator from the last shown value to the current
 * one and plays a coin sound. initView must run after the binding exists, because every step in it
 * uses requireViewBinding.
 */
package app.award.action

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.databinding.GameScratchFragmentScratchersBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import common.ad.AdLoader
import common.base.BaseBindingFragment
import common.base.BaseViewModel
import common.base.MessageEvent
import common.data.user.UserData
import common.dialog.BonusDialog
import common.dialog.DialogEntry
import common.dialog.DialogManager
import common.dialog.RewardDialog
import common.dialog.TaskDialog
import common.ext.startScaleAnim
import common.helper.DateHelper
import common.helper.FlyCoinHelper
import common.helper.Scene
import common.helper.SceneTracker
import common.helper.SoundHelper
import common.helper.StateHelper
import common.helper.coin.CoinAnimStyle
import common.helper.coin.CoinAnimator
import common.helper.coin.FadingCoinAnimator
import common.helper.coin.JumpingCoinAnimator
import common.helper.coin.RollingCoinAnimator
import common.helper.coin.ScalingCoinAnimator
import framework.action.request.ActionObservable
import framework.action.request.ActionRequest
import framework.base.core.di.ComponentHolder
import framework.base.data.cache.kv.KvStorage
import framework.base.util.log.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.pages.viewmodel.PageViewModel
import app.ui.animation.LottieOverlay
import scratch.record.ScratchRecord
import app.core.util.EventTracker
import util.ext.fastLazy
import widget.toolbar.GameToolbar

/**
 * The ARouter path lets other modules open this page by path without referring to the class.
 */
@Route(path = "/scratchers/pages/home")
class ScratchersHomeFragment : BaseBindingFragment<GameScratchFragmentScratchersBinding>() {

    /**
     * Null until initView picks an animator; refreshCoins skips the animation while it is null.
     */
    var coinAnimator: CoinAnimator? = null
    var soundEnabled: Boolean = false
    /**
     * The coin value shown last, used as the start of the next coin animation; it starts at 0f, so
     * the first refresh animates from zero.
     */
    var lastProgress: Float = 0f

    val stateHelper: StateHelper by fastLazy { StateHelper() }

    /** The scratch button's subscriptions, disposed with the view. */
    private val viewDisposables = CompositeDisposable()

    companion object {
        const val START_INDEX = 0

        @JvmStatic
        fun playIntroAnimation(fragment: ScratchersHomeFragment) {
            val coinImage = fragment.requireViewBinding().panel.coinImage
            if (coinImage.visibility != View.VISIBLE) {
                val hiddenImage = fragment.requireViewBinding().panel.coinImage
                hiddenImage.visibility = View.VISIBLE
            }
            FlyCoinHelper.fly(
                fragment.requireViewBinding().flyLayer,
                fragment.requireViewBinding().panel.coinImage,
                fragment.requireViewBinding().toolbar.coinView,
                4
            ) { fragment.refreshCoins() }
        }
    }

    /*
        ------------------------------------------------------------------------------
        -------------------------------- View models ---------------------------------
        ------------------------------------------------------------------------------
    */

    val pageViewModel: PageViewModel by fastLazy {
        // Scoped to the activity, so other fragments of the same activity share this instance;
        // NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PageViewModel::class.java)
    }

    val dialogManager: DialogManager by fastLazy { DialogManager(this) }

    /**
     * Animates from the previous lastProgress to the user's current coins, for example from 120 to
     * 150 over 1000 ms, and then plays the gold sound. The MediaPlayer is created once on the
     * application context, stored in SoundHelper, and reused by later calls.
     */
    fun refreshCoins() {
        val oldProgress = lastProgress
        val newProgress = UserData.getInstance().currentCoins()
        lastProgress = newProgress
        val animator = coinAnimator
        if (animator != null) {
            val coinImage = requireViewBinding().panel.coinImage
            animator.animate(coinImage, 1000L, oldProgress, newProgress)
        }
        val context = requireContext()
        if (SoundHelper.mediaPlayer == null) {
            SoundHelper.mediaPlayer = MediaPlayer.create(context.applicationContext, common.R.raw.libcommon_gold)
        }
        val player = SoundHelper.mediaPlayer
        player?.start()
    }

    /*
        ------------------------------------------------------------------------------
        -------------------------------- View binders --------------------------------
        ------------------------------------------------------------------------------
    */

    override fun initView() {
        // Sends one tracking event each time the view is set up.
        EventTracker.track(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 254))
        requireViewBinding().panel.let {
            it.setViewModel(pageViewModel)
        }

        pageViewModel.marqueeMessages.observe(
            this,
            Observer {
                // Leaves the view unchanged on an empty list, and post delays the flipping until
                // the new messages have been laid out.
                val list = it as ArrayList<String>
                val view = requireViewBinding().panel.marqueeView
                val inAnimResId = view.inAnimResId
                val outAnimResId = view.outAnimResId
                if (!list.isEmpty()) {
                    view.setMessages(list)
                    view.post { view.startFlipping(inAnimResId, outAnimResId) }
                }
            }
        )

        pageViewModel.scratchState
            .observe(
                this,
                Observer<Boolean> { }
            )

        pageViewModel.adEntry.observe(this, Observer<DialogEntry> { entry ->
            val tag = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 120)
            // The AwardHandler gives AwardClickAction a way back to this fragment, so it can claim
            // the entry once the ad finishes.
            AdLoader.show(tag, childFragmentManager, AwardClickAction(AwardHandler(), entry))
        })

        // Whatever the value, it opens the task dialog; when that dialog calls back, the coin
        // flight of playIntroAnimation runs.
        pageViewModel.taskEvent.observe(this, Observer<Float> { _ ->
            dialogManager.launch(
                TaskDialog.newInstance(5),
                parentFragmentManager,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 196)
            ) { playIntroAnimation(this) }
        })

        // The reward amount goes into the dialog, and the dialog's callback result is passed to
        // ReloadAction.
        pageViewModel.rewardEvent.observe(this, Observer<Float> { value ->
            dialogManager.launch(
                RewardDialog.newInstance(value),
                parentFragmentManager,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 119)
            ) { ReloadAction(this)(it) }
        })

        // Same pattern as the reward dialog, but the callback result goes to ResetAction.
        pageViewModel.bonusEvent.observe(this, Observer<Float> { value ->
            dialogManager.launch(
                BonusDialog.newInstance(value),
                parentFragmentManager,
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 183)
            ) { ResetAction(this)(it) }
        })

        requireViewBinding().panel.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            soundEnabled = isChecked
        }

        val style = CoinAnimStyle.DEFAULT
        // Every animator gets this callback; it observes the LiveData that the animator hands over
        // and pushes each value into the toolbar's coin display.
        val coinCallback: (MutableLiveData<Float>) -> Unit = { liveData ->
            liveData.observe(this, Observer<Float> { value -> requireViewBinding().toolbar.setCoin(value) })
        }
        // Each of ordinals 0 to 3 maps to one animator; a style with a higher ordinal would throw
        // here.
        coinAnimator = when (style.ordinal) {
            0 -> RollingCoinAnimator(this, coinCallback)
            1 -> JumpingCoinAnimator(this, coinCallback)
            2 -> ScalingCoinAnimator(this, coinCallback)
            3 -> FadingCoinAnimator(this, coinCallback)
            else -> throw NoWhenBranchMatchedException()
        }

        // This listener disables the button while the scratch plays and does the bookkeeping for
        // the scratch when it ends.
        requireViewBinding().panel.lottieScratch.addAnimatorListener(animatorListener)

        // Ignore repeated taps within one second
        requireViewBinding().panel.lavScratchButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                ActionObservable(
                    ActionRequest(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 193),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 243)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { requireViewBinding().panel.lottieScratch.playAnimation() })
                    .addTo(viewDisposables)
            }).addTo(viewDisposables)

        requireViewBinding().toolbar.setToolbarListener(object : GameToolbar.OnToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }

            // Besides closing the activity, it sends a local broadcast so other components in the
            // app can react to the close.
            override fun onCloseClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(ComponentHolder.baseAppComponent.context())
                    .sendBroadcast(Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136)))
            }
        })

        // Centres the lottie over the button after every layout: a button at x=100 with width 200
        // and a lottie of width 300 gives lottie.x = 100 + (200 - 300) / 2 = 50.
        requireViewBinding().panel.lavScratchButton.addOnLayoutChangeListener { button, _, _, _, _, _, _, _, _ ->
            val lottie = requireViewBinding().panel.lottieScratch
            lottie.x = button.x + (button.width - lottie.width) / 2f
            lottie.y = button.y + (button.height - lottie.height) / 2f
        }

        requireViewBinding().panel.lavScratchButton.addOnLayoutChangeListener(PositionLayoutListener(this))

        requireViewBinding().panel.lavScratchButton.startScaleAnim(this)
        // Called after coinAnimator is assigned so that the first refresh is animated.
        refreshCoins()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): GameScratchFragmentScratchersBinding {
        // attachToParent is false because the fragment host attaches the returned root view
        // itself.
        return GameScratchFragmentScratchersBinding.inflate(inflater, group, false)
    }

    override fun provideViewModel(): BaseViewModel {
        // Hands the shared, activity-scoped model to the base class.
        return pageViewModel
    }

    override fun onResume() {
        super.onResume()
        SceneTracker.setScene(Scene.SCRATCHERS)
    }

    override fun onDestroyView() {
        // clear() is used rather than dispose(): a disposed CompositeDisposable would immediately
        // dispose anything added later, which would break the subscriptions when the view is
        // created again.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun initData() {
    }

    /*
        ------------------------------------------------------------------------------
        ------------------------------- Animator listener ----------------------------
        ------------------------------------------------------------------------------
    */

    val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        // Disabling the button keeps a second scratch from starting while one is still playing.
        override fun onAnimationStart(animation: Animator?) {
            requireViewBinding().panel.lavScratchButton.apply {
                isEnabled = false
            }
        }

        override fun onAnimationEnd(animation: Animator?) {
            requireViewBinding().panel.lavScratchButton.apply {
                isEnabled = true
            }
            val viewModel = pageViewModel
            // The count is decremented first and then tested. From 1 it drops to 0 and the scratch
            // goes ahead; from 0 it drops to -1 and only the message event is sent.
            if (--viewModel.remainingCount < 0) {
                viewModel.messageEvent.setValue(
                    MessageEvent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 145))
                )
            } else {
                viewModel.scratchedCount++
                viewModel.scratchState.setValue(true)
                // The entry is taken from the pool before the route is chosen, so an entry is
                // consumed on every scratch, including those routed through an ad.
                val entry: DialogEntry = viewModel.repository.entryPool.next()
                // Every fourth scratch is routed through adEntry instead of being shown directly
                if (viewModel.scratchedCount % 4 == 0) {
                    // For example, when scratchedCount reaches 8 the entry goes to adEntry, and
                    // its observer loads an ad through AdLoader before the award is given; at 9
                    // the entry is shown directly.
                    viewModel.adEntry.setValue(entry)
                } else {
                    viewModel.showEntry(entry)
                }
                // Copies the count into the record so the stored JSON matches the count in the
                // view model.
                viewModel.record.remainingCount = viewModel.remainingCount
                // The text is a fixed prefix followed by the count; appending "" turns the number
                // into a string.
                viewModel.remainingText.setValue(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 27) +
                        viewModel.remainingCount + ""
                )
                val key = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 148)
                val record = viewModel.record
                // A record from an earlier day is reset before it is stored
                if (DateHelper.isDifferentDay(record.lastTime)) {
                    val classLogger = Logger.tag(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 183))
                    classLogger.d(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 45) +
                            ScratchRecord::class.java.simpleName +
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 144)
                    )
                    val timeLogger = Logger.tag(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 183))
                    timeLogger.d(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 166) + record.lastTime +
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 180) +
                            System.currentTimeMillis() +
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 54)
                    )
                    record.reset()
                }
                // The record is saved whole as a Gson JSON string under the key above, after any
                // reset for a new day.
                val json = ComponentHolder.baseAppComponent.gson().toJson(record)
                val storage = KvStorage.getInstance()
                // The write runs on the io scheduler. Its result is delivered on the main thread,
                // where a failure becomes a message event carrying the throwable's message, or an
                // empty string if it has none.
                viewModel.addDisposable(
                    storage.saveString(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { },
                            { throwable ->
                                viewModel.messageEvent.setValue(MessageEvent(throwable.message.orEmpty()))
                            }
                        )
                )
            }
            // Resetting progress to 0 makes the next playAnimation start from the first frame.
            requireViewBinding().panel.lottieScratch.cancelAnimation()
            requireViewBinding().panel.lottieScratch.progress = 0.0f
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }
    }

    /*
        ------------------------------------------------------------------------------
        ------------------------ Members the award helpers use -----------------------
        ------------------------------------------------------------------------------
    */

    /** The guide hand that points at the scratch button. */
    val overlay: Lazy<LottieOverlay> = lazy { LottieOverlay() }

    /** Claims a prize that comes after an ad: [AwardClickAction] gets the ad's status. */
    inner class AwardHandler {
        /**
         * Gives the award helpers access to the enclosing fragment, for example to reach its view
         * model or fragment managers.
         */
        val outer: ScratchersHomeFragment
            get() = this@ScratchersHomeFragment
    }
}
