/*
 * Decides whether a display may happen now by throttling with persisted counters and timestamps.
 * checkDisplayThisTime uses Config.limitConfig to pick one of two strategies. The time strategy
 * needs a minimum gap since the last accepted display. The count strategy rejects the first
 * countBegin calls, then allows one in every countCycle+1; both strategies read and write their
 * counters through Storage. Separately, isEnabledAfterInstall gates on time elapsed since an SDK
 * timestamp, and isDailyShowCountAllow enforces a per-day cap stored under Storage.key, which
 * incDailyShowCount advances; calls with fromMagnet true are evaluated but never change these
 * counters.
 */
package app.deeplink

import app.cache3.AppSdk
import app.config.model.ParamStore
import app.kv.KvEntity
import app.kv.KvStore
import app.log.EventReportLogger
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Holds the mode and limits (config), the counter slots (storage) and the log sink; the recorder
 * keeps no state of its own beyond these.
 */
class CountLimitRecorder(
    val config: Config,
    val storage: Storage,
    val logger: EventReportLogger.LogEntry,
) {

    interface Config {
        /**
         * Raw key that DefaultConfig parses into limitConfig and countRange; the time strategy
         * also reads it as a number of seconds.
         */
        val recordKey: String
        val limitConfig: String

        /** 间隔秒数，0 表示无限制 */
        val intervalSeconds: Long

        /** 每天最多展示次数，0 表示无限制 */
        val dailyLimit: Int

        /** 次数限制的起始次数和间隔 */
        val countRange: Pair<Int, Int>
    }

    /**
     * Each setter returns the value it stored, or 0 when nothing was stored.
     */
    interface Storage {
        /**
         * 每天最多展示总次数存储标记
         */
        val key: String

        /**
         * 设置总的展示次数
         * */
        suspend fun setShowCount(count: Int): Int

        /**
         * 获取保存的总的展示次数
         * */
        suspend fun getShowCount(): Int

        /**
         * 设置当前幕的展示次数
         * */
        suspend fun setDailyShowCount(count: Int): Int

        /**
         * 获取保存的当前幕的展示次数
         * */
        suspend fun getDailyShowCount(): Int

        /**
         * 设置时间
         * */
        suspend fun setFirstShowTime(time: Long): Long

        /**
         * 获取时间
         * */
        suspend fun getFirstShowTime(): Long
    }

    /**
     * 默认的限制配置
     */
    @Suppress("unused")
    abstract class DefaultConfig : Config {
        /**
         * Remembers the last recordKey and the limitConfig text resolved for it, so repeated reads
         * with an unchanged key skip parsing.
         */
        val cache = DefaultConfigCache()

        override val limitConfig: String
            get() {
                val key = recordKey
                if (cache.key == key) {
                    return cache.text
                }
                var value: String? = null
                // A key containing '#' resolves to one mode, and a key that parses to a positive
                // long resolves to another and also keeps that number in cache.longVal. Every
                // other key (empty, zero, negative, non-numeric) gets the fallback at the end and
                // is not cached, so it is resolved again on each read.
                if (key.indexOf('#') != -1) {
                    value = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 51)
                    cache.key = key
                    cache.text = value
                } else {
                    val v = key.toLongOrNull()
                    if (v != null && v > 0) {
                        value = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 52)
                        cache.key = key
                        cache.text = value
                        cache.longVal = v
                    }
                }

                return value ?: o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 57)
            }

        override val intervalSeconds: Long
            get() {
                // Uses 60 seconds whenever any link of the config chain is null.
                return ParamStore.config?.bidConfig?.cachedTimeout ?: 60
            }

        override val countRange: Pair<Int, Int>
            get() {
                val key = recordKey
                var value: Pair<Int, Int>? = null
                val split = if (key.isNotEmpty()) {
                    key.split(*charArrayOf())
                } else {
                    null
                }
                // Fewer than two parts, or an empty key, gives (0, 0); a part that is not an int
                // becomes 0, so parts "3" and "x" give (3, 0).
                if (split != null && split.size >= 2) {
                    val v1 = split[0].toIntOrNull() ?: 0
                    val v2 = split[1].toIntOrNull() ?: 0
                    value = Pair(v1, v2)
                }
                return value ?: Pair(0, 0)
            }
    }

    /**
     * Maps the Storage calls onto KvStore slots. setShowCount and getDailyShowCount share timeKey,
     * setDailyShowCount and getShowCount share countKey, and setFirstShowTime and getFirstShowTime
     * share dailyKey. An empty key makes a call return 0 without touching the store.
     */
    abstract class BaseStorage : Storage {
        /**
         * 展示的时间 key
         * */
        abstract val dailyKey: String


        /**
         * 每天展示次数 key
         * */
        abstract val dailyShowCountKey: String


        /**
         * 总的展示次数 key
         * */
        abstract val countKey: String


        /**
         * 当前幕的展示次数 key
         * */
        abstract val timeKey: String

        /**
         * The per-day cap slot is dailyShowCountKey, which incDailyShowCount and
         * isDailyShowCountAllow access directly through KvStore, apart from the four counter
         * methods.
         */
        override val key: String
            get() {
                return dailyShowCountKey
            }

        override suspend fun setDailyShowCount(count: Int): Int {
            if (countKey.isEmpty()) return 0
            KvStore.dao().putInt(countKey, count).await()
            return count
        }

        /**
         * 保存展示时间
         * */
        override suspend fun setFirstShowTime(time: Long): Long {
            if (dailyKey.isEmpty()) return 0
            // Zero or a negative time means "now"; the time strategy passes 0 to stamp the current
            // moment.
            val time1 = if (time <= 0) System.currentTimeMillis() else time
            KvStore.dao().putLong(dailyKey, time1).await()
            return time1
        }

        /**
         * 读取展示的时间
         * */
        override suspend fun getFirstShowTime(): Long {
            if (dailyKey.isEmpty()) return 0
            return KvStore.dao().getLong(dailyKey, 0).await()
        }

        override suspend fun getShowCount(): Int {
            if (countKey.isEmpty()) return 0
            return KvStore.getIntNow(countKey, 0)
        }

        override suspend fun setShowCount(count: Int): Int {
            if (timeKey.isEmpty()) return 0
            KvStore.putIntNow(timeKey, count)
            return count
        }

        override suspend fun getDailyShowCount(): Int {
            if (timeKey.isEmpty()) return 0
            return KvStore.getIntNow(timeKey, 0)
        }
    }

    suspend fun checkDisplayThisTime(fromMagnet: Boolean = false): Boolean {
        // Only an exact match with one mode value selects the time strategy; any other text,
        // including DefaultConfig's fallback, selects the count strategy.
        return when (config.limitConfig) {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 92) -> {
                checkDisplayThisTimeTimeStrategy(fromMagnet)
            }

            else -> {
                checkDisplayThisTimeCountStrategy(fromMagnet)
            }
        }

    }

    /**
     * 自增每天展示次数
     */
    suspend fun incDailyShowCount(fromMagnet: Boolean) {
        val key = storage.key
        // A magnet launch returns before reading, so it never counts toward the daily cap.
        var value = if (fromMagnet) {
            return
        } else {
            // 读取当前存储值
            KvStore.dao().getInt(key, 0).await()
        }
        KvStore.dao().putInt(key, value + 1).await()
    }

    /**
     * 判断当前应用安装时间是否大于规定的时间
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val intervalTime = config.intervalSeconds
        // A non-positive interval turns this gate off entirely.
        if (intervalTime <= 0) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 6).toByte()
            logger.logInfo(String(bytes, Charsets.UTF_8))
            return true
        }
        // The mapped result decides the gate, and any error from the timestamp source lets the
        // display through.
        val lastTimestamp = AppSdk.getLastTimestamp()
        return lastTimestamp
            .map { lastTimestamp ->
                val time = System.currentTimeMillis()
                // Seconds elapsed in either direction; with an interval of 60, a timestamp 45 s
                // old gives 45 > 60 = false, and one 61 s old passes.
                val absolute = abs(time - lastTimestamp) / 1000
                val allow = absolute > intervalTime
                if (!allow) logger.logInfo(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 244) + intervalTime +
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 148) + absolute
                )
                allow
            }.onErrorReturnItem(true)
            .await()
    }

    /**
     * false 表示超出限制，不能弹出
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        val limitCount = config.dailyLimit
        if (limitCount <= 0) return true
        val dailyShowCountKey = storage.key
        // With no cap slot configured, the cap cannot apply, so the display passes.
        if (dailyShowCountKey.isEmpty()) return true
        val defaultKv = KvEntity("")
        val kv = KvStore.dao().getEntity(dailyShowCountKey)
            .defaultIfEmpty(defaultKv)
            .await()
        val dataTime = kv.updatedAt
        // A zero createdAt marks the empty default entity (nothing stored yet), which counts as 0
        // shows.
        val currentShowCount = if (kv.createdAt != 0L) {
            kv.intValue
        } else {
            0
        }
        // 如果未展示过广告或者未到最大广告展示次数，可以弹出
        if (currentShowCount <= limitCount) {
            val bytes = byteArrayOf()
            for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 41).toByte()
            logger.logDebug(
                String(bytes, Charsets.UTF_8) + " " + currentShowCount +
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 33) + limitCount
            )
            return true
        }
        // 丢失了历史时间信息，所以也放通
        if (dataTime < 1000) return true

        // 获取当前日期和展示日期
        val currentCal = Calendar.getInstance()
        val showCal = Calendar.getInstance()

        currentCal.timeInMillis = System.currentTimeMillis()
        showCal.timeInMillis = dataTime
        // 到了第二天，也放通
        if (currentCal.get(Calendar.DAY_OF_YEAR) != showCal.get(Calendar.DAY_OF_YEAR)) {
            GlobalScope.launch {
                KvStore.dao().putInt(dailyShowCountKey, 0).await()
            }
            return true
        }
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 41).toByte()
        logger.logDebug(
            String(bytes, Charsets.UTF_8) + " " + currentShowCount +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 118) + limitCount
        )
        // Same day and count above the limit, so the display is refused.
        return false
    }


    /**
     * 时间限制策略
     * @param fromMagnet 是否来自磁力链调起，磁力链算做外部调起，不计入统计
     */
    suspend fun checkDisplayThisTimeTimeStrategy(fromMagnet: Boolean): Boolean {
        // 固定时间限制调起
        val limitMillis = (config.recordKey.toLongOrNull() ?: 0) * 1000L
        // The timeKey counter is increased on every non-magnet call, including calls refused
        // below.
        val showCount = storage.getDailyShowCount()
        if (!fromMagnet) {
            storage.setShowCount(showCount + 1)
        }
        val firstTime = storage.getFirstShowTime()
        // If the time was never stored, firstTime is 0 and the difference is about the current
        // epoch time, so the first call passes. For example, recordKey "30" gives 30000 ms; a
        // stamp 20 s old gives 20000 < 30000, so the call is refused. A non-numeric recordKey
        // makes limitMillis 0, which never refuses.
        val targetDiffTime = abs(System.currentTimeMillis() - firstTime)
        if (targetDiffTime < limitMillis) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 91).toByte()
            logger.logWarn(
                String(bytes, Charsets.UTF_8) +
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 102) + targetDiffTime +
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 48) + limitMillis + "]"
            )
            return false
        }
        // Only accepted calls reach this point: they increase the countKey counter and restamp
        // dailyKey, so the next gap is measured from this display.
        val dailyShowCount = storage.getShowCount()
        if (!fromMagnet) {
            storage.setDailyShowCount(dailyShowCount + 1)
        }
        if (!fromMagnet) {
            // 更新展示时间
            storage.setFirstShowTime(0)
        }
        val sb = StringBuilder()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 23).toByte()
        sb.append(String(bytes, Charsets.UTF_8))
        sb.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 193))
        sb.append(targetDiffTime)
        sb.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 152))
        sb.append(limitMillis)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0Oo(byteArrayOf(), 0, sb, showCount)
        sb.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 11))
        sb.append(dailyShowCount)
        sb.append("]")
        logger.logDebug(sb.toString())
        return true
    }

    /**
     * 次数限制策略
     * @param fromMagnet 是否来自磁力链调起，磁力链算做外部调起，不计入统计
     */
    suspend fun checkDisplayThisTimeCountStrategy(fromMagnet: Boolean): Boolean {
        // 次数限制调起
        val (countBegin, countCycle) = config.countRange
        // 当前幕的展示次数
        val dailyShowCount = storage.getDailyShowCount()
        // 不是来自磁力链时，记录展示次数
        if (!fromMagnet) {
            // The timeKey counter goes up before the check, so refused non-magnet calls still move
            // toward countBegin.
            storage.setShowCount(dailyShowCount + 1)
        }
        val showCount = storage.getShowCount()
        val sb = StringBuilder()
        sb.append(countBegin)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0o0oOO(byteArrayOf(), 42, sb, countCycle)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0o0oOO(byteArrayOf(), 238, sb, dailyShowCount)
        sb.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 249))
        sb.append(showCount)
        sb.append("]")
        logger.logDebug(sb.toString())
        // dailyShowCount is the value read before this call's increment, so countBegin 2 refuses
        // exactly the first two calls.
        if (dailyShowCount < countBegin) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 15).toByte()
            logger.logWarn(String(bytes, Charsets.UTF_8) + " " + countBegin + ":" + dailyShowCount)
            return false
        }
        if (!fromMagnet) {
            // Increased only after the countBegin gate passes; when countCycle is 0 every such
            // call is allowed.
            storage.setDailyShowCount(showCount + 1)
        }
        if (countCycle > 0) {
            // showCount is the value before this increment, so an allowed call lands on 0,
            // cycle+1, 2·(cycle+1), and so on.
            if (showCount % (countCycle + 1) != 0) {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 80).toByte()
                logger.logWarn(String(bytes, Charsets.UTF_8) + " " + countCycle + ":" + showCount)
                return false
            }
        }
        return true
    }
}
