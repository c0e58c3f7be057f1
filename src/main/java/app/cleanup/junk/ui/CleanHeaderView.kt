/*
 * Builds and refreshes the header panel of the junk-cleaning screen. createView inflates the
 * layout, binds it into `binding` and adds a listener to the animation view, so it must run before
 * bindItem, onSizeUpdate or bindData. bindItem switches on a QueueSlot's index: 100/101 start a
 * looping animation, 102 hands work to a coroutine, and 105 shows a result style chosen by
 * AnimationPhase. lastState and lastTotalSize carry values from one bindItem call to the next, so
 * case 105 reports a difference against the previous count. bindData fills the label with one of
 * three randomly chosen summaries of a Section.
 */
package app.cleanup.junk.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import app.base.ui.kit.core.R as BaseR
import app.base.ui.kit.core.util.ColorUtils
import app.base.ui.kit.core.util.FileUtils
import app.keyboard.ScopeHelper
import app.cleanup.junk.ui.CloseActivityListener as BaseLayer
import app.download.QueueSlot
import app.download.Section
import app.model.UserProfile
import app.cleanup.junk.state.AnimationPhase
import app.files.uri.StorageInfo
import app.cleanup.res.R
import app.cleanup.res.binding.CleanViewHolder
import app.guard.text.codec.core.impl.TextDecoder
import com.airbnb.lottie.LottieAnimationView
import setupClickListeners.binding.ViewHolderFactory
import setupClickListeners.strings.codec.impl.StringDecoder

/**
 * 清理页面头部 "扫描中" / "已扫描到" 概要视图.
 */
class CleanHeaderView(
    context: android.content.Context,
    private var mode: Int,
    private val onEmpty: () -> Unit
) : ContainerView<QueueSlot>(context) {
    /**
     * Assigned in createView; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanViewHolder
    /**
     * Index of the previously bound QueueSlot; it starts at 0, so the first 100 or 101 always
     * starts the animation.
     */
    private var lastState: Int = 0
    /**
     * Count from the previous bindItem call. Case 105 subtracts the current count from it:
     * previous 5,000,000 and current 1,000,000 pass 4,000,000 and 1,000,000 to formatResult.
     */
    private var lastTotalSize: Long = 0L
    /**
     * firstName becomes the animation's image assets folder and lastName its animation source;
     * while this is null, both receive null.
     */
    var assets: UserProfile? = null

    /** 初始化头部视图, 并为动画注册结束监听 */
    override fun createView(context: android.content.Context): android.view.View {
        val view = android.view.LayoutInflater.from(context)
            .inflate(R.layout.cleanup_tencent_clean_header, null, false).also {
                setView(it)
            }
        // The !! throws NullPointerException if bind returns null.
        binding = ViewHolderFactory.bind<CleanViewHolder>(view)!! as CleanViewHolder
        binding.toolbarBinding.statusIcon.setBackgroundResource(android.R.color.transparent)

        val animationView: LottieAnimationView = binding.animationView
        // The view is paused whenever its animator ends or is cancelled; with an infinite repeat
        // count, the end callback only comes when playback is stopped.
        val listener = object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: android.animation.Animator) {
                super.onAnimationCancel(animation)
                animationView.pauseAnimation()
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                super.onAnimationEnd(animation)
                animationView.pauseAnimation()
            }
        }
        animationView.addAnimatorListener(listener)
        return view
    }

    /** 根据扫描状态刷新头部 */
    override fun bindItem(context: android.content.Context, o: Any) {
        val item = o as QueueSlot
        binding.apply {
            toolbarBinding.toolbar.apply {
                // Only modes 2 and 4 set a title; any other mode leaves the toolbar title as it
                // was. The navigation listener is reattached on every bind.
                when (mode) {
                    2 -> setTitle(StringDecoder.decode(byteArrayOf(),
                        59))

                    4 -> setTitle(StringDecoder.decode(byteArrayOf(),
                        141))
                }
                setNavigationOnClickListener(BaseLayer(this@CleanHeaderView, context))
            }
            // Any index other than 100, 101, 102 or 105 changes nothing here except the two fields
            // updated after this block.
            when (item.index) {
                100,
                101 -> {
                    // 上一次已是 101 时不重复启动动画
                    if (lastState != 101) {
                        animationView.apply {
                            repeatCount = android.animation.ValueAnimator.INFINITE
                            repeatMode = android.animation.ValueAnimator.RESTART
                            imageAssetsFolder = assets?.firstName
                            setAnimation(assets?.lastName)
                            playAnimation()
                        }
                        label.text = StringDecoder.decode(byteArrayOf(), 45)
                        subtitle.visibility = View.GONE
                    }
                }

                102 -> {// 交给协程处理
                    // bindItem returns before updateUiCoroutine finishes, and lastState is already
                    // 102 by then.
                    ScopeHelper.launch { updateUiCoroutine(item) }
                }

                105 -> {
                    // A null item gives 0, which then also becomes lastTotalSize.
                    val rawSize = item.item?.count ?: 0L
                    // 取类型为 1 的最后一个条目的 id
                    var id = 0L
                    // Entries with a null type are skipped, and later matches overwrite earlier
                    // ones. Types [1 (id 7), 2 (id 9), 1 (id 12)] give id 12; with no type-1
                    // entry, id stays 0 and phaseOf(0) decides.
                    item.item?.items?.apply {
                        for (index in this) {
                            val type = index.type
                            if (type == null || 1 != type) continue
                            id = index.id
                        }
                    }
                    // Ordinal 0 reports the size, 1 uses the primary-color icon, and 2 the warning
                    // icon. Any other ordinal changes nothing.
                    when (AnimationPhase.phaseOf(id).ordinal) {
                        0 -> onSizeUpdate(rawSize)

                        1 -> {
                            // A resolved value of 0 counts as unresolved, so the fixed color
                            // resource is used instead.
                            statusIcon.setBackgroundResource(
                                ColorUtils.resolveAttr(
                                    this@CleanHeaderView.context,
                                    BaseR.attr.colorPrimary
                                ).takeIf { it != 0 } ?: BaseR.color.color_16B334
                            )
                            // lastTotalSize still holds the previous call's count here, because it
                            // is overwritten only after this when block.
                            label.text = AnimationPhase.formatResult(lastTotalSize - rawSize, rawSize)
                            subtitle.text = StringDecoder.decode(byteArrayOf(), 193)
                        }

                        2 -> {
                            statusIcon.setBackgroundResource(R.drawable.cleanup_junk_waring)
                            label.text = AnimationPhase.formatResult(lastTotalSize - rawSize, rawSize)
                            subtitle.text = StringDecoder.decode(byteArrayOf(), 237)
                        }
                    }
                }
            }
            // Both fields are updated after every branch, including the coroutine one and unknown
            // indexes.
            lastState = item.index// 记录上一个状态
            lastTotalSize = item.item?.count ?: 0L// 记录上一次大小
        }
    }

    /** 更新头部文案, 大小低于阈值时回调 onEmpty */
    fun onSizeUpdate(size: Long) {
        binding.apply {
            label.text = TextDecoder.decode(byteArrayOf(), 191)
            subtitle.visibility = View.GONE
            // The comparison is strict: 1,000,000 calls onEmpty, but 1,024,000 does not. Since a
            // null item arrives as 0, it always triggers onEmpty.
            if (size < 1024000L) {
                onEmpty()
            }
        }
    }

    /** 介面上方概述 (随机显示1 | 2 | 3)  */
    fun bindData(section: Section) {
        val count = section.count
        // Sums the children of all entries; a null list or null children count as 0.
        val number = section.items?.fold(0L) { acc, listItem ->
            acc + (listItem.children?.size ?: 0)
        } ?: 0L
        // until excludes 4, so code is 1, 2 or 3, re-rolled on every call.
        val code = (1 until 4).random()// 1 | 2 | 3
        val builder = SpannableStringBuilder()
        when (code) {
            1 -> AnimationPhase.appendSize(builder, count)

            2 -> {
                // Integer division by 20 × 1024 × 1024. A count of 52,428,800 gives 2, and
                // anything below 20,971,520 gives 0 and falls back to the plain size text of case
                // 1.
                val giga = count / 20971520L
                when {
                    giga < 1L -> AnimationPhase.appendSize(builder, count)// 小于0.02G直接显示大小
                    else -> {
                        // Plain and colored spans are chained in order. Color.parseColor throws
                        // IllegalArgumentException if a decoded color string is not a valid color.
                        builder.append(TextDecoder.decode(byteArrayOf(), 104))
                            .append(StorageInfo.createColoredText(
                                FileUtils.formatSizeValue(count) + FileUtils.formatSizeUnit(count),
                                // 大小
                                Color.parseColor(TextDecoder.decode(byteArrayOf(), 32))
                            ))
                            .append(StorageInfo.createColoredText(
                                TextDecoder.decode(byteArrayOf(), 27),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 38))
                            ))
                            .append(StringDecoder.decode(byteArrayOf(), 53))
                            .append(StorageInfo.createColoredText(
                                TextDecoder.decode(byteArrayOf(), 78),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 177))
                            ))
                            .append(StorageInfo.createColoredText(
                                giga.toString(),
                                Color.parseColor(TextDecoder.decode(byteArrayOf(), 151))
                            ))
                            .append(StorageInfo.createColoredText(
                                TextDecoder.decode(byteArrayOf(), 52),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 250))
                            ))
                    }
                }
            }

            // Combines the child count from above with the current storage usage percent from
            // StorageInfo.
            3 -> {
                builder.append(TextDecoder.decode(byteArrayOf(), 74))
                    .append(StorageInfo.createColoredText(
                        "$number",
                        Color.parseColor(TextDecoder.decode(byteArrayOf(), 222))
                    ))
                    .append(StorageInfo.createColoredText(
                        TextDecoder.decode(byteArrayOf(), 3),
                        Color.parseColor(TextDecoder.decode(byteArrayOf(), 50))
                    ))
                    .append(StringDecoder.decode(byteArrayOf(), 168))
                    .append(StorageInfo.createColoredText(
                        StringDecoder.decode(byteArrayOf(), 92),
                        Color.parseColor(TextDecoder.decode(byteArrayOf(), 88))
                    ))
                    .append(StorageInfo.createColoredText(
                        StorageInfo.getStorageUsagePercent().toString(),
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 24))
                    ))
            }
        }
        // The whole label is replaced on each call, so no text from an earlier summary remains.
        binding.label.text = builder
    }
}
