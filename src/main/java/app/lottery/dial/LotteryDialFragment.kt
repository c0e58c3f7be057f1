/*
 * Runs the lottery dial page. A throttled tap on the draw button spends one chance, draws a
 * weighted prize, spins the dial to that prize's sector and, when the spin's state LiveData emits,
 * opens the matching reward dialog. Chance counts, milestone rows and the auto-draw switch live in
 * an activity-scoped PageListViewModel, and this fragment observes its LiveData to rebind the
 * view. The drawn entry goes through the view model's results LiveData into pendingReward, which
 * the rotation callback later reads. Gold changes drive a counting animation and a shared sound
 * player, and reward dialogs end with a coin flight into the gold icon.
 */
package app.lottery.dial

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.framework.core.di.holder.AppComponentHolder
import com.base.framework.core.net.api.ApiClient
import com.base.framework.core.util.log.Logs
import com.game.module.common.R
import com.game.module.common.account.gold.GoldManager
import com.game.module.common.ad.AdManager
import com.game.module.common.base.BaseBindingFragment
import com.game.module.common.base.BaseViewModel
import com.game.module.common.base.MessageEvent
import com.game.module.common.dialog.BigRewardDialog
import com.game.module.common.dialog.ChanceDialog
import app.dialog.award.DialogLauncher
import com.game.module.common.dialog.GoldRewardDialog
import com.game.module.common.dialog.RewardResultDialog
import com.game.module.common.storage.kv.KvStore
import common.helper.SceneTracker
import com.game.module.common.util.CoinFlyAnimator
import com.game.module.common.util.PlayerHolder
import com.game.module.common.util.ScreenType
import com.game.module.common.util.animation.AnimationType
import com.game.module.common.util.animation.FrameAnimation
import com.game.module.common.util.animation.ObjectAnimation
import com.game.module.common.util.animation.TimerAnimation
import com.game.module.common.util.animation.ValueAnimation
import com.game.module.common.util.animation.ViewAnimation
import app.lottery.ui.databinding.ContentBinding
import app.lottery.model.LotteryData
import app.lottery.adapter.LotteryAdapter
import app.dial.model.ProgressTracker
import app.ui.animation.ToastHelper
import app.pages.PageListViewModel
import com.guard.concat.codec.impl.StringConcat
import tools.text.codec.decoder.StringDecoder
import com.jakewharton.rxbinding4.view.clicks
import com.toolkit.core.util.LogUtil
import app.cache3.WeightedPool as WeightedRandom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * Registered under this path with ARouter, so other modules can open the page by path.
 */
@Route(path = "/lottery/dial")
class LotteryDialFragment : BaseBindingFragment<ContentBinding>() {

    /**
     * Passed to showResult as the reward amount when the rotation animator's state emits. It
     * starts at 0.
     */
    internal var pendingType: Int = 0

    /**
     * Counting animator that runs the gold figure from the old value to the new one in updateGold.
     */
    private var dialAnimator: ViewAnimation? = null
    /**
     * Rotation animator used by startRotate. Its state callback opens the prize dialog.
     */
    private var resultAnimator: ViewAnimation? = null
    /**
     * Latest drawn prize entry, null before the first draw. Its weight (60, 15 or 25) picks both
     * the dial sector and the dialog.
     */
    private var pendingReward: WeightedRandom.WeightedItem<IntRange>? = null
    private var resultAdapter: LotteryAdapter? = null
    /**
     * Milestone rows shown in the grid. Progress and items emissions replace this list.
     */
    internal var records: List<LotteryData.LotteryItem> = ArrayList()
    /**
     * Gold value last shown, used as the start of the next counting animation. Before the first
     * update it is 0, so the first run counts up from 0.
     */
    private var goldAmount: Float = 0f
    /**
     * Resting angle of the dial within one turn. The next spin starts from it, so the dial
     * continues from where it stopped.
     */
    private var currentAngle: Float = 0f
    /**
     * Built on first use, so the launcher is bound to this fragment only once a dialog is shown.
     */
    private val presenterLazy = lazy { DialogLauncher(this) }
    /**
     * Scoped to the host activity with a no-arg factory, so fragments of that activity that ask
     * this way share one instance and its LiveData.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PageListViewModel::class.java)
    }
    companion object {
        const val DEFAULT_INDEX = 0

        // The page's members under the names its listeners call them by
        internal fun isAutoLottery(fragment: LotteryDialFragment) = fragment.isAutoLottery()

        /**
         * Starts the coin flight into the gold icon.
         */
        internal fun showResultPanel(fragment: LotteryDialFragment) = fragment.flyCoin()

        /**
         * Runs the gold count animation and the coin sound.
         */
        internal fun playSpinEffect(fragment: LotteryDialFragment) = fragment.updateGold()

        /**
         * Returns the ToastHelper object whatever fragment is passed.
         */
        internal fun getToastHelper(@Suppress("UNUSED_PARAMETER") fragment: LotteryDialFragment) = ToastHelper

        /**
         * Gives listeners the private drawn entry, which is null until the first draw.
         */
        internal fun drawnReward(fragment: LotteryDialFragment) = fragment.pendingReward

        // As compiled, the trailing 4 marks the count as left at its default
        internal fun showChoiceDialog(fragment: LotteryDialFragment, type: Int?, reward: Float, @Suppress("UNUSED_PARAMETER") count: Int, @Suppress("UNUSED_PARAMETER") mask: Int) =
            fragment.showResult(type, reward)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ContentBinding {
        return ContentBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Binds the activity-scoped view model to the layout, so data-binding expressions read the
        // same instance that is observed below.
        LogUtil.track(StringDecoder.decode(byteArrayOf(), 244))
        binding.viewModel = getLotteryViewModel()
    }

    /**
     * Left empty, so an empty state shows nothing extra.
     */
    override fun onHandleEmpty() {

    }

    /**
     * Singleton listener for the detail panel. It sends an app-local broadcast through the
     * application context and keeps no reference to the fragment or its views.
     */
    object DialIntentClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
                .sendBroadcast(Intent(ooOO0.oOooO0(byteArrayOf(), 46)))
        }
    }
    override fun observeViewModel() {
        val viewModel = getLotteryViewModel()
        viewModel.getView().d(StringDecoder.decode(byteArrayOf(), 143))
        // The success result is ignored and errors are only logged. The subscription is handed to
        // the view model so it is disposed along with it.
        viewModel.addDisposable(
            ApiClient.service().request(StringDecoder.decode(byteArrayOf(), 32))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error -> viewModel.getView().d(error.message.orEmpty()) })
        )
        // Loads an ad into the red packet frame with an empty completion callback.
        AdManager.loadAd(StringDecoder.decode(byteArrayOf(), 83), binding.itemBinding.redPacketFrame, this) { }

        // The animation implementation is picked by the ordinal of its type
        val rotationType = AnimationType.ROTATION
        // Any emission of the animator's state opens the dialog for the pending prize, because the
        // emitted Boolean is not checked.
        val onRotationState = { state: MutableLiveData<Boolean> ->
            state.observe(this) { showResult(pendingReward?.weight, pendingType.toFloat()) }
        }
        // An ordinal past 3 throws NoWhenBranchMatchedException, so any new AnimationType constant
        // needs a branch here and below.
        resultAnimator = when (rotationType.ordinal) {
            0 -> ObjectAnimation(this, onRotationState)
            1 -> ValueAnimation(this, onRotationState)
            2 -> TimerAnimation(this, onRotationState)
            3 -> FrameAnimation(this, onRotationState)
            else -> throw NoWhenBranchMatchedException()
        }
        val countingType = AnimationType.COUNTING
        val onCountingState = { state: MutableLiveData<Boolean> ->
            state.observe(this) { }
        }
        // The counting animator's state is observed, but its callback does nothing.
        dialAnimator = when (countingType.ordinal) {
            0 -> ObjectAnimation(this, onCountingState)
            1 -> ValueAnimation(this, onCountingState)
            2 -> TimerAnimation(this, onCountingState)
            3 -> FrameAnimation(this, onCountingState)
            else -> throw NoWhenBranchMatchedException()
        }
        binding.detailPanel.setOnClickListener(DialIntentClickListener)

        // Each progress emission rebuilds the adapter and a horizontal grid of 3 rows over
        // data.items. The adapter holds that list itself, so later in-place item changes appear
        // after notifyDataSetChanged.
        getLotteryViewModel().progress.observe(this) { data ->
            binding.itemBinding.innerBinding.setAutoNum(data.currentCount)
            binding.itemBinding.innerBinding.setAutoLottery(data.enabled)
            records = data.items
            resultAdapter = LotteryAdapter(records as MutableList<LotteryData.LotteryItem>)
            val layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            binding.itemBinding.listView.layoutManager = layoutManager
            binding.itemBinding.listView.adapter = resultAdapter
            resultAdapter?.setOnItemClickListener { _, _, _ -> }
            resultAdapter?.setOnItemChildClickListener(LotteryItemChildClickListener(this))
        }
        // statusCode holds the remaining chances, and the label follows every decrement.
        getLotteryViewModel().statusCode.observe(this) { count ->
            binding.itemBinding.innerBinding.setAutoNum(count)
        }
        // Refreshes the existing adapter. It still shows the list it was built with, so this
        // brings up changes made to those items.
        getLotteryViewModel().items.observe(this) { list ->
            records = list
            resultAdapter?.notifyDataSetChanged()
        }
        // The entry is stored before the spin starts, because the rotation callback reads
        // pendingReward when the animation reports.
        getLotteryViewModel().results.observe(this) { entry ->
            logger().d(StringDecoder.decode(byteArrayOf(), 196) + entry.weight)
            pendingReward = entry
            rotateDial(entry.weight, binding.itemBinding.listImage)
        }
        // Writes the switch state straight into the current progress object, then reloads
        // progress, which re-emits and rebinds the page.
        binding.itemBinding.innerBinding.setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            getLotteryViewModel().progress.value?.enabled = isChecked
            getLotteryViewModel().loadProgress()
        })
        // throttleFirst drops taps within one second of an accepted one, so a double tap spends a
        // single chance.
        binding.itemBinding.footImage.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (binding.itemBinding.activityTipTitle.visibility == View.VISIBLE) {
                    binding.itemBinding.activityTipTitle.visibility = View.GONE
                }
                val lotteryViewModel = getLotteryViewModel()
                val count = lotteryViewModel.statusCode.value ?: 30
                val left = count - 1
                if (left < 0) {
                    // A missing statusCode counts as 30, so a first tap leaves 29. At 0 chances
                    // left becomes -1, which is stored, and a toast is posted instead of a draw.
                    KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 107), left)
                    lotteryViewModel.toastEvent.value = MessageEvent(StringDecoder.decode(byteArrayOf(), 175))
                } else {
                    LogUtil.track(StringDecoder.decode(byteArrayOf(), 151))
                    // The decrement is published before the draw, so the label updates at once.
                    lotteryViewModel.statusCode.value = left
                    val drawResult = lotteryViewModel.results
                    // Weighted prize table; the weight of the drawn entry also selects the prize type
                    val random = WeightedRandom<IntRange>()
                    random.addItem(WeightedRandom.WeightedItem(IntRange(20, 50)), 60)
                    random.addItem(WeightedRandom.WeightedItem(IntRange(60, 70)), 15)
                    random.addItem(WeightedRandom.WeightedItem(IntRange(150, 200)), 25)
                    // The weights 60, 15 and 25 total 100, so the 20..50 entry comes up about 60%
                    // of the time. Setting the value triggers the results observer, which spins
                    // the dial.
                    drawResult.value = random.pickItem()
                    val data = lotteryViewModel.progress.value
                    if (data != null) {
                        data.currentCount = left
                        // Counts draws made so far. For example, maxCount 30 with 29 left gives
                        // used = 1, which falls in the first band.
                        val used = data.maxCount - left
                        val log = lotteryViewModel.getView()
                        val builder = StringBuilder()
                        StringConcat.appendDecoded(byteArrayOf(), 5, builder, used)
                        log.d(builder.append(ooOO0.oOooO0(byteArrayOf(), 146)).toString())
                        // A used value below 6 feeds row 0, below 16 feeds row 1, and below 31
                        // feeds row 2. A higher value touches no row but is still saved.
                        if (used < 6) {
                            val item = data.items[0]
                            // The counter is incremented before the comparison, so canClaim turns
                            // on with the tap that reaches the target. It is not reset here.
                            if (++item.current == 5) {
                                item.canClaim = true
                            }
                            lotteryViewModel.items.value = data.items
                        } else if (used < 16) {
                            val item = data.items[1]
                            if (++item.current == 10) {
                                item.canClaim = true
                            }
                            lotteryViewModel.items.value = data.items
                        } else if (used < 31) {
                            val item = data.items[2]
                            // Row 2 is capped at 30, while its claim flag turns on when it reaches
                            // 15.
                            if (data.items[2].current < 30) {
                                data.items[2].current++
                            }
                            if (item.current == 15) {
                                item.canClaim = true
                            }
                            lotteryViewModel.items.value = data.items
                        }
                    }
                    // Persists the mutated progress object, passing whatever value progress holds,
                    // null included.
                    lotteryViewModel.saveProgress(lotteryViewModel.progress.value)
                }
            })
        // Each gold change runs the count animation and plays the coin sound.
        GoldManager.getInstance().goldLiveData().observe(this) {
            updateGold()
        }
    }
    /**
     * Releases the player shared through PlayerHolder and clears it, so the next updateGold
     * creates a fresh one. The animators are dropped with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialAnimator = null
        resultAnimator = null
        PlayerHolder.player?.release()
        PlayerHolder.player = null
    }

    override fun onResume() {
        super.onResume()
        SceneTracker.setScene(ScreenType.LOTTERY)
    }
    fun getPresenter(): DialogLauncher {
        return presenterLazy.value
    }

    fun getLotteryViewModel(): PageListViewModel {
        return viewModelLazy.value
    }

    override fun getViewModel(): BaseViewModel {
        return getLotteryViewModel()
    }

    /**
     * Requires a loaded progress with its flag set, because the !! throws on null.
     */
    private fun isAutoLottery(): Boolean {
        return getLotteryViewModel().progress.value?.enabled!!
    }

    private fun logger() = Logs.tag(LotteryDialFragment::class.java.simpleName)

    /**
     * Animates the gold figure from the previous value to the current one over 1000 ms, then plays
     * the gold sound. The player is created with the application context and reused until
     * onDestroyView releases it.
     */
    private fun updateGold() {
        val oldGold = goldAmount
        goldAmount = GoldManager.getInstance().currentGold()
        dialAnimator?.start(binding.imageView, 1000L, oldGold, goldAmount)
        val context = requireContext()
        if (PlayerHolder.player == null) {
            PlayerHolder.player = MediaPlayer.create(context.applicationContext, R.raw.libcommon_gold)
        }
        PlayerHolder.player?.start()
    }

    /**
     * Shows the coin image if it is hidden, flies 4 coins from it into the detail panel's gold
     * icon, and hides the image when the flight ends.
     */
    private fun flyCoin() {
        if (binding.imageView.visibility != View.VISIBLE) {
            binding.imageView.visibility = View.VISIBLE
        }
        CoinFlyAnimator.fly(binding.container, binding.imageView, binding.detailPanel.binding.ivGold, 4) {
            binding.imageView.visibility = View.GONE
        }
    }

    /**
     * Maps the prize weight to a dialog: 60 opens the gold reward, 15 the chance dialog and 25 the
     * big reward. Null or any other value shows nothing. Both reward dialogs end with the coin
     * flight.
     */
    private fun showResult(type: Int?, reward: Float, count: Int = 5) {
        when (type) {
            60 -> getPresenter().launch(
                GoldRewardDialog.newInstance(reward), parentFragmentManager,
                ooOO0.oOooO0(byteArrayOf(), 130)
            ) { flyCoin() }
            15 -> showChanceDialog(count, reward)
            25 -> getPresenter().launch(
                BigRewardDialog.newInstance(reward), parentFragmentManager,
                ooOO0.oOooO0(byteArrayOf(), 110)
            ) { flyCoin() }
        }
    }

    // Spins the dial to the sector of the prize type and keeps the resting angle
    private fun rotateDial(type: Int, view: View) {
        // Each target is four full turns plus the sector angle: 1755 = 4×360+315, 1620 = 4×360+180
        // and 1710 = 4×360+270. The stored angle is that remainder, so a spin after a 15 prize
        // starts at 315.
        when (type) {
            15 -> {
                logger().d(ooOO0.oOooO0(byteArrayOf(), 178))
                startRotate(view, currentAngle, 1755.0f)
                currentAngle = 315.0f
            }
            25 -> {
                logger().d(StringDecoder.decode(byteArrayOf(), 4))
                startRotate(view, currentAngle, 1620.0f)
                currentAngle = 180.0f
            }
            60 -> {
                logger().d(ooOO0.oOooO0(byteArrayOf(), 238))
                startRotate(view, currentAngle, 1710.0f)
                currentAngle = 270.0f
            }
        }
    }

    /**
     * A result of -1 opens the reward result dialog, followed by the coin flight. Any other result
     * ends the round: when auto mode is on, a simulated tap draws again, and gold is refreshed.
     */
    fun showChanceDialog(count: Int, reward: Float) {
        getPresenter().launch(
            ChanceDialog.newInstance(count), parentFragmentManager,
            ooOO0.oOooO0(byteArrayOf(), 229)
        ) { result ->
            if (result == -1) {
                getPresenter().launch(
                    RewardResultDialog.newInstance(reward), parentFragmentManager,
                    ooOO0.oOooO0(byteArrayOf(), 21)
                ) { flyCoin() }
            } else {
                if (isAutoLottery()) {
                    binding.itemBinding.footImage.performClick()
                }
                updateGold()
            }
        }
    }

    /**
     * Passes the angles to the rotation animator for 2000 ms. Nothing runs before observeViewModel
     * creates the animator or after onDestroyView clears it.
     */
    fun startRotate(view: View, vararg values: Float) {
        resultAnimator?.start(view, 2000L, *values)
    }
}

// The row listener's names for the page's own members
internal val LotteryDialFragment.lotteryViewModel: PageListViewModel
    get() = getLotteryViewModel()

/**
 * Forwards to showChanceDialog with the same count and reward.
 */
internal fun LotteryDialFragment.requestLottery(count: Int, reward: Float) = showChanceDialog(count, reward)

// As compiled, the trailing 1 only marks the default of the second argument
internal fun ProgressTracker.Companion.scrollBy(tracker: ProgressTracker, scaleBySegments: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int): Float =
    ProgressTracker.scrollBy(tracker, scaleBySegments)
