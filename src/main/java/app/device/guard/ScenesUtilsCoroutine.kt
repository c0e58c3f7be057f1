/*
 * Sends a report request at most once, checking three gates in order: the remote isReport flag
 * (taken as true when config is missing), a saved success flag, and a saved attempt count compared
 * with ReportConfig.maxRetries. The request runs on the IO dispatcher. A 200 code saves the
 * success flag with commit, so later calls return early at the second gate. Every exit path sets
 * ReportConfig.initialized to false.
 */
package app.device.guard

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.config.model.ParamStore
import tools.text.codec.decoder.StringCipher
import guard.strings.codec.runtime.StringDecoder

internal suspend fun ScenesUtilsCoroutine() {
    // 根据接口内容反馈是否进行数据上报
    val scenesContext = ParamStore.config?.parentConfig?.isReport ?: true
    if (scenesContext.not()) {
        // 关闭上报
        ReportConfig.loggerLazy.value.warn(StringCipher.decrypt(byteArrayOf(), 252))
        ReportConfig.initialized = false
        return
    }

    // 判断本地是否保存有上报状态
    val scenesDelegate = ReportConfig.mmkvLazy.value.getBoolean(ReportConfig.sceneKey, false)
    if (scenesDelegate) {
        // 满足上报条件
        // 已经上则不作二次上报
        ReportConfig.initialized = false
        ReportConfig.loggerLazy.value.info(StringDecoder.decode(byteArrayOf(), 72))
        return
    }

    // 判断一下上报次数,防止无限制上报
    val scenesObserver = ReportConfig.mmkvLazy.value.getInt(ReportConfig.reportCountKey, 0)
    if (scenesObserver >= ReportConfig.maxRetries) {
        // 如果已经重试大于等于最大重试次数，则不进行重试
        ReportConfig.initialized = false
        ReportConfig.loggerLazy.value.info(StringDecoder.decode(byteArrayOf(), 166))
        return
    }

    val response = withContext(Dispatchers.IO) {
        ReportConfig.requestReport(null)
    }

    // A null response fails this check like any non-200 code, so the success flag stays unset and
    // a later call may try again if the count gate allows it.
    if (response?.code == 200) {
        // 标记上报成功
        ReportConfig.loggerLazy.value.info(StringCipher.decrypt(byteArrayOf(), 119))
        // 本地记录已经上报成功
        ReportConfig.mmkvLazy.value.putBoolean(ReportConfig.sceneKey, true).commit()
    } else {
        // 上报失败
        ReportConfig.loggerLazy.value.error(StringCipher.decrypt(byteArrayOf(), 191) + response)
    }

    ReportConfig.initialized = false
}
