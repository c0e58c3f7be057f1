package app.device.guard

import app.feedback.MmkvHolder
import app.network.http.HttpClientFactory
import base.framework.common.core.support.log.Logger
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

/**
 * The one-time device report that [ScenesUtilsCoroutine] sends: its store, keys, retry cap and request.
 * Its address is not in these sources: [reportUrl] is a setting, pointing at this machine unless set.
 */
internal object ReportConfig {

    val loggerLazy = lazy { Logger.tag("ReportConfig") }

    val mmkvLazy = MmkvHolder.mmkvLazy

    /** Set once a report was answered with 200: no second one is sent. */
    const val sceneKey = "report_done"

    /** The tries so far, counted by [requestReport]. */
    const val reportCountKey = "report_count"

    var maxRetries = 3

    /** True while a report is under way; [ScenesUtilsCoroutine] clears it when it ends. */
    var initialized = false

    var reportUrl = "http://localhost/report"

    private val client by lazy { HttpClientFactory.create(false, false) }

    fun init() {
        if (initialized) return
        initialized = true
        GlobalScope.launch { ScenesUtilsCoroutine() }
    }

    /** Posts the report with [params] and counts the try; null when it could not be sent. */
    fun requestReport(params: Map<String, String>?): Response? {
        val mmkv = mmkvLazy.value
        mmkv.encode(reportCountKey, mmkv.getInt(reportCountKey, 0) + 1)
        val body = FormBody.Builder()
        params?.forEach { (key, value) -> body.add(key, value) }
        return try {
            client.newCall(Request.Builder().url(reportUrl).post(body.build()).build()).execute().apply { close() }
        } catch (e: IOException) {
            null
        }
    }
}
