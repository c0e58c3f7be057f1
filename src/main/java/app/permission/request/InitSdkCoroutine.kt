/*
 * Waits the delay given by getRetryDelay and logs it, then forces initialization with bypassCheck
 * true, so the fetcher and user checks are skipped; without network the delay is zero.
 */
package app.permission.request

import base.framework.common.core.support.log.Logger
import kotlinx.coroutines.delay

/**
 * 按网络状况等待后强制完成初始化
 */
@Suppress("NAME_SHADOWING")
suspend fun initSdkCoroutine(helper: SdkPrepareHelper) {
    val delayMs = helper.getRetryDelay()
    Logger.log(
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 162),
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 208) + delayMs
    )
    delay(delayMs)
    helper.completeInit(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 189), true)
}
