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
import base.framework.common.core.app.application.AppComponentHolder
import com.base.framework.core.net.api.ApiClient
import base.framework.common.core.support.log.Logger as Logs
import com.game.module.common.R
import com.game.module.common.account.gold.GoldManager
import com.game.module.common.ad.AdManager
import app.base.ui.fragment.BaseBindingFragment
import app.ui.base.vm.BaseViewModel
import common.base.MessageEvent
import common.dialog.BonusDialog as BigRewardDialog
import common.dialog.TaskDialog as ChanceDialog
import app.dialog.award.DialogLauncher
import common.dialog.RewardDialog as GoldRewardDialog
import common.dialog.RewardDialog as RewardResultDialog
import com.game.module.common.storage.kv.KvStore
import app.lottery.dial.AnimationEndListener
import common.helper.FlyCoinHelper as CoinFlyAnimator
import com.game.module.common.util.PlayerHolder
import common.helper.Scene as ScreenType
import com.game.module.common.util.animation.AnimationType
import com.game.module.common.util.animation.FrameAnimation
import com.game.module.common.util.animation.ObjectAnimation
import com.game.module.common.util.animation.TimerAnimation
import com.game.module.common.util.animation.ValueAnimation
import com.game.module.common.util.animation.ViewAnimation
import app.lottery.ui.databinding.ContentBinding
import app.lottery.model.LotteryData
import app.lottery.adapter.LotteryAdapter
import app.pages.PageListViewModel
import tools.text.codec.outline.Outlines as StringConcat
import tools.text.codec.decoder.StringDecoder
import com.jakewharton.rxbinding4.view.clicks
import ad.common.base.core.util.log.LogUtil
import com.toolkit.core.util.WeightedRandom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

@Route(path = "/lottery/dial")
class LotteryDialFragment : BaseBindingFragment<ContentBinding>() {

    private var pendingType: Int = 0

    private var dialAnimator: ViewAnimation? = null
    private var resultAnimator: ViewAnimation? = null
    private var pendingReward: WeightedRandom.Entry<IntRange>? = null
    private var resultAdapter: LotteryAdapter? = null
    private var records: List<LotteryData.LotteryItem> = ArrayList()
    private var goldAmount: Float = 0f
    private var currentAngle: Float = 0f
    private val presenterLazy = lazy { DialogLauncher(this) }
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PageListViewModel::class.java)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ContentBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        LogUtil.track(StringDecoder.decode(byteArrayOf(), 244))
        binding.viewModel = getLotteryViewModel()
    }

    override fun onHandleEmpty() {

    }

    object DialIntentClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
                .sendBroadcast(Intent(ooOO0.oOooO0(byteArrayOf(), 46)))
        }
    }
    override fun observeViewModel() {
        val viewModel = getLotteryViewModel()
        viewModel.logger().d(StringDecoder.decode(byteArrayOf(), 143))
        viewModel.addDisposable(
            ApiClient.service().request(StringDecoder.decode(byteArrayOf(), 32))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error -> viewModel.logger().d(error.message.orEmpty()) })
        )
        AdManager.loadAd(StringDecoder.decode(byteArrayOf(), 83), binding.dialLayout.adContainer, this) { }

        // The animation implementation is picked by the ordinal of its type
        val rotationType = AnimationType.ROTATION
        val onRotationState = { state: MutableLiveData<Boolean> ->
            state.observe(this) { showResult(pendingReward?.weight, pendingType.toFloat()) }
        }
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
        dialAnimator = when (countingType.ordinal) {
            0 -> ObjectAnimation(this, onCountingState)
            1 -> ValueAnimation(this, onCountingState)
            2 -> TimerAnimation(this, onCountingState)
            3 -> FrameAnimation(this, onCountingState)
            else -> throw NoWhenBranchMatchedException()
        }
        binding.rotateView.setOnClickListener(DialIntentClickListener)

        getLotteryViewModel().lotteryData.observe(this) { data ->
            binding.dialLayout.residueDegree.setAutoNum(data.autoNum)
            binding.dialLayout.residueDegree.setAutoLottery(data.autoLottery)
            records = data.items
            resultAdapter = LotteryAdapter(records)
            val layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            binding.dialLayout.sharePointsRecycle.layoutManager = layoutManager
            binding.dialLayout.sharePointsRecycle.adapter = resultAdapter
            resultAdapter?.setOnItemClickListener { _, _, _ -> }
        }
        getLotteryViewModel().residueCount.observe(this) { count ->
            binding.dialLayout.residueDegree.setAutoNum(count)
        }
        getLotteryViewModel().rewardItems.observe(this) { list ->
            records = list
            resultAdapter?.notifyDataSetChanged()
        }
        getLotteryViewModel().drawResult.observe(this) { entry ->
            logger().d(StringDecoder.decode(byteArrayOf(), 196) + entry.weight)
            pendingReward = entry
            rotateDial(entry.weight, binding.dialLayout.ivDial)
        }
        binding.dialLayout.residueDegree.setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            getLotteryViewModel().lotteryData.value?.autoLottery = isChecked
            getLotteryViewModel().syncLotteryData()
        })
        binding.dialLayout.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (binding.dialLayout.tipView.visibility == View.VISIBLE) {
                    binding.dialLayout.tipView.visibility = View.GONE
                }
                val lotteryViewModel = getLotteryViewModel()
                val count = lotteryViewModel.residueCount.value ?: 30
                val left = count - 1
                if (left < 0) {
                    KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 107), left)
                    lotteryViewModel.toastEvent.value = MessageEvent(StringDecoder.decode(byteArrayOf(), 175))
                } else {
                    LogUtil.track(StringDecoder.decode(byteArrayOf(), 151))
                    lotteryViewModel.residueCount.value = left
                    val drawResult = lotteryViewModel.drawResult
                    // Weighted prize table; the weight of the drawn entry also selects the prize type
                    val random = WeightedRandom<IntRange>()
                    random.add(WeightedRandom.Entry(IntRange(20, 50)), 60)
                    random.add(WeightedRandom.Entry(IntRange(60, 70)), 15)
                    random.add(WeightedRandom.Entry(IntRange(150, 200)), 25)
                    drawResult.value = random.next()
                    val data = lotteryViewModel.lotteryData.value
                    if (data != null) {
                        data.autoNum = left
                        val used = data.totalNum - left
                        val log = lotteryViewModel.logger()
                        val builder = StringBuilder()
                        StringConcat.appendDecoded(byteArrayOf(), 5, builder, used)
                        log.d(builder.append(ooOO0.oOooO0(byteArrayOf(), 146)).toString())
                        if (used < 6) {
                            val item = data.items[0]
                            if (++item.progress == 5) {
                                item.completed = true
                            }
                            lotteryViewModel.rewardItems.value = data.items
                        } else if (used < 16) {
                            val item = data.items[1]
                            if (++item.progress == 10) {
                                item.completed = true
                            }
                            lotteryViewModel.rewardItems.value = data.items
                        } else if (used < 31) {
                            val item = data.items[2]
                            if (data.items[2].progress < 30) {
                                data.items[2].progress++
                            }
                            if (item.progress == 15) {
                                item.completed = true
                            }
                            lotteryViewModel.rewardItems.value = data.items
                        }
                    }
                    lotteryViewModel.saveLotteryData(lotteryViewModel.lotteryData.value)
                }
            })
        GoldManager.getInstance().goldLiveData().observe(this) {
            updateGold()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        dialAnimator = null
        resultAnimator = null
        PlayerHolder.player?.release()
        PlayerHolder.player = null
    }

    override fun onResume() {
        super.onResume()
        AnimationEndListener.setup(ScreenType.LOTTERY)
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

    private fun isAutoLottery(): Boolean {
        return getLotteryViewModel().lotteryData.value?.autoLottery!!
    }

    private fun logger() = Logs.tag(LotteryDialFragment::class.java.simpleName)

    private fun updateGold() {
        val oldGold = goldAmount
        goldAmount = GoldManager.getInstance().currentGold()
        dialAnimator?.start(binding.ivCoin, 1000L, oldGold, goldAmount)
        val context = requireContext()
        if (PlayerHolder.player == null) {
            PlayerHolder.player = MediaPlayer.create(context.applicationContext, R.raw.libcommon_gold)
        }
        PlayerHolder.player?.start()
    }

    private fun flyCoin() {
        if (binding.ivCoin.visibility != View.VISIBLE) {
            binding.ivCoin.visibility = View.VISIBLE
        }
        CoinFlyAnimator.fly(binding.rootLayout, binding.ivCoin, binding.rotateView.binding.ivGold, 4) {
            binding.ivCoin.visibility = View.GONE
        }
    }

    private fun showResult(type: Int?, reward: Float, count: Int = 5) {
        when (type) {
            60 -> getPresenter().show(
                GoldRewardDialog.newInstance(reward), parentFragmentManager,
                ooOO0.oOooO0(byteArrayOf(), 130)
            ) { flyCoin() }
            15 -> showChanceDialog(count, reward)
            25 -> getPresenter().show(
                BigRewardDialog.newInstance(reward), parentFragmentManager,
                ooOO0.oOooO0(byteArrayOf(), 110)
            ) { flyCoin() }
        }
    }

    // Spins the dial to the sector of the prize type and keeps the resting angle
    private fun rotateDial(type: Int, view: View) {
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

    fun showChanceDialog(count: Int, reward: Float) {
        getPresenter().show(
            ChanceDialog.newInstance(count), parentFragmentManager,
            ooOO0.oOooO0(byteArrayOf(), 229)
        ) { result ->
            if (result == -1) {
                getPresenter().show(
                    RewardResultDialog.newInstance(reward), parentFragmentManager,
                    ooOO0.oOooO0(byteArrayOf(), 21)
                ) { flyCoin() }
            } else {
                if (isAutoLottery()) {
                    binding.dialLayout.ivStart.performClick()
                }
                updateGold()
            }
        }
    }

    fun startRotate(view: View, vararg values: Float) {
        resultAnimator?.start(view, 2000L, *values)
    }
}
