/*
 * Holds the lottery page's state as LiveEvent streams and stores progress as JSON in a key-value
 * store. loadProgress reads the current progress value. If its timestamp falls on a different day,
 * it builds default data instead. It then passes the result to saveProgress, which serializes it
 * with the app Gson, writes it asynchronously and logs the outcome on the main thread. The
 * progress value itself is posted from outside, for example by ResponseConsumer or ErrorConsumer,
 * which also call createDefaultProgress.
 */
package app.pages

import app.cache3.WeightedPool
import app.databinding.libcommon.base.BaseViewModel
import app.framework.di.AppComponentHolder
import base.framework.common.core.support.log.Logger
import app.framework.storage.KeyValueStore
import app.lifecycle2.LiveEvent
import app.lottery.model.LotteryData
import common.base.MessageEvent
import app.settings.AppSettings
import tools.text.codec.decoder.StringDecoder
import kotlin.lazy as lazyValue
import tools.text.codec.decoder.StringDecoder as TextDecoder
import app.ui.animation.DateUtils

/**
 * 抽奖进度视图模型
 */
class PageListViewModel : BaseViewModel() {

    /** 抽奖进度 */
    val progress = LiveEvent<LotteryData>()
    /** 每日最大抽奖次数 */
    val statusCode = LiveEvent<Int>()
    /** 抽奖项列表 */
    val items = LiveEvent<List<LotteryData.LotteryItem>>()
    /** 当前结果 */
    val results = LiveEvent<WeightedPool.WeightedItem<IntRange>>()
    /** 提示消息 */
    val toastEvent = LiveEvent<MessageEvent>()

    /**
     * AppSettings is built only on first access. getSettings forces that, which also loads the
     * class and runs its companion initializer.
     */
    val settingsLazy = lazyValue { AppSettings() }

    /** The lottery page's row listener reads the progress under this name */
    val lotteryData get() = progress

    fun getSettings(): AppSettings {
        return settingsLazy.value
    }

    /**
     * 加载抽奖进度
     */
    fun loadProgress(): Unit {
        // 获取当前数据
        // 检查是否需要重置
        val lottery = progress.getValue()
        // ts is null when no progress has been posted yet, and it is passed to isDifferentDay
        // unchanged.
        val ts = lottery?.timestamp

        // 1. 确定有效数据源
        if (DateUtils.isDifferentDay(ts)) {
            // 是隔天数据，执行重置
            val defaultProgress = createDefaultProgress()
            // Only the stored copy is reset on this path; the progress LiveEvent keeps its current
            // value.
            saveProgress(defaultProgress)
        } else {
            // 是今天的数据，保存当前数据
            saveProgress(progress.getValue())
        }
    }

    /**
     * Re-runs the same reset-or-save check as loadProgress.
     */
    fun refresh() = loadProgress()

    /**
     * 创建默认进度数据
     */
    fun createDefaultProgress(): LotteryData {
        // Each count below becomes the first argument of one item, paired in order with 5, 10 and
        // 15 as its third argument; every item starts with 0 and false.
        val initDrawCount = 1
        val initDownloadCount = 5
        val initWatchCount = 10

        // 创建默认的抽奖项
        val items = mutableListOf<LotteryData.LotteryItem>()
        items.add(
            LotteryData.LotteryItem(
            initDrawCount, 0, 5, false)
        )
        items.add(
            LotteryData.LotteryItem(initDownloadCount, 0, 10, false)
        )
        items.add(
            LotteryData.LotteryItem(initWatchCount, 0, 15, false)
        )

        // The defaults are disabled, with count 0 and timestamp 0L. Their maxCount of 15 differs
        // from the 30 that ResponseConsumer posts to statusCode when it resets.
        return LotteryData(
            enabled = false, currentCount = 0,
            timestamp = 0L, items = items, maxCount = 15
        )
    }

    /**
     * 保存抽奖进度
     */
    fun saveProgress(data: LotteryData?): Unit {
        // A null input, such as an unset progress passed by loadProgress, is skipped without
        // logging anything.
        if (data != null) {
            // 保存到存储
            val json = AppComponentHolder.baseAppComponent.gson().toJson(data)
            // 确保设置已初始化
            getSettings()
            // The save subscription is handed to addDisposable. Success and failure are both
            // observed on the Android main thread before they are logged.
            addDisposable(
                KeyValueStore.getInstance().saveString(
                    StringDecoder.decode(byteArrayOf(), 0x35)
                    , json
                )
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ value ->
                        /* 保存成功 */
                        getView().info(TextDecoder.decode(byteArrayOf(), 0x48))
                    }) { error ->
                        /* 保存失败 */
                        getView().error("" + StringDecoder.decode(byteArrayOf(), 0x18) + error.message
                    )
                    }
            )
        }
    }

    /**
     * Each call builds a tagged Logger printer, which is where the info and error messages go.
     */
    fun getView(): Logger.Printer {
        return Logger.tag(StringDecoder.decode(byteArrayOf(), 0xc8))
    }

}
