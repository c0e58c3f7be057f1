package app.alive.work

import android.content.Context
import app.executor.DelegatingExecutor
import app.cache3.AppSdk
import com.base.common.app.di.holder.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import com.support.text.codec.internal.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import oO0ooO.ooOo0.o00oOOO0_2
import oO0ooO.ooOo0.o0OO0O0O_2
import oO0ooO.ooOo0.o0o0OOO_2
import oO0ooO.ooOo0.oO0oooo_2
import oO0ooO.ooOo0.oOO00oo0_2
import oO0ooO.ooOo0.oo00oOo.o0o0O0OO_2
import oO0ooO.ooOo0.oo00oOo.oOO00O0o.oO0ooO_2
import oO0ooO.ooOo0.oo0o0OOo
import oO0ooO.ooOo0.oo0oo0oo

/**
 * 后台 Worker 的调度入口。
 */
object SyncScheduler {

    private fun getContext(): Context = AppComponentHolder.baseAppComponent.context

    /** 以 REPLACE 策略安排 AppAliveWorker 的一次性任务 */
    fun schedulePeriodic(intervalMinutes: Long) {
        if (disabled) return
        val wm = o0o0O0OO_2.oOoo00oO(getContext())
        val request = buildRequest(
            o00oOOO0_2.ooOO0(AppAliveWorker::class.java),
            intervalMinutes
        ).ooOO0()
        wm.ooOO0(AppAliveWorker.tag, o0OO0O0O_2.REPLACE, request)
        AppSdk.instance.logger.log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 36) + intervalMinutes + StringDecoder.decode(byteArrayOf(), 160))
    }

    /** 查询 AliveWorker 的状态，未结束则不重复安排，否则重新安排 */
    fun scheduleOnce(intervalMinutes: Long) {
        if (disabled) return
        val wm = o0o0O0OO_2.oOoo00oO(getContext())
        val statusRunnable = oO0ooO_2(wm, AliveWorker.logTag)
        (wm.oOoOo as oO0ooO.ooOo0.oo00oOo.oOO00O0o.o00oOOO0.oOoo00oO).ooOO0.execute(statusRunnable)
        val future = statusRunnable.oo0oo0oo
        future.addListener(ScheduleTask(future, intervalMinutes, wm), DelegatingExecutor(oOOoOoOO.ooOO0.ooOO0.oOO00oo0.ooOO0.o0o00o_3))
    }

    private class ScheduleTask(
        val future: ListenableFuture<*>,
        val minutes: Long,
        val wm: oo0o0OOo
    ) : Runnable {
        override fun run() {
            var info: o0o0OOO_2? = null
            try {
                val list = future.get() as List<*>?
                if (list != null) {
                    info = list.firstOrNull() as o0o0OOO_2?
                }
            } catch (e: Throwable) {
            }
            if (info != null && !info.oOoo00oO.ooOO0()) {
                AppSdk.instance.logger.logError(AliveWorker.logTag + StringDecoder.decode(byteArrayOf(), 16))
                return
            }

            val request = buildRequest(
                o00oOOO0_2.ooOO0(AliveWorker::class.java),
                minutes
            ).o0o00o(oOO00oo0_2.oOO00oo0).ooOO0()
            wm.ooOO0(AliveWorker.logTag, o0OO0O0O_2.REPLACE, request)
            AppSdk.instance.logger.log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 57) + minutes + StringDecoder.decode(byteArrayOf(), 151))
        }
    }

    fun buildRequest(
        builder: o00oOOO0_2.ooOO0,
        intervalMinutes: Long
    ): o00oOOO0_2.ooOO0 {
        val constraintsBuilder = oOO00oo0_2.ooOO0()
        constraintsBuilder.ooOO0 = oO0oooo_2.CONNECTED
        val constraints = oOO00oo0_2(constraintsBuilder)
        builder.o0o00o.o0o0O0OO = constraints
        return builder.oOoo00oO(oo0oo0oo.LINEAR, 15, TimeUnit.SECONDS)
            .let {
                if (intervalMinutes > 0) it.oOoOo(intervalMinutes, TimeUnit.SECONDS) else it
            }
    }

    @JvmField
    var disabled = false

    @JvmStatic
    fun formatTime(cal: Calendar): String =
        "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)} ${cal.get(Calendar.HOUR_OF_DAY)}:${cal.get(Calendar.MINUTE)}:${cal.get(Calendar.SECOND)}"
}
