package app.popup.manager.model

import android.graphics.Color
import app.storage.scan.ApkScanner
import base.framework.common.core.app.application.AppComponentHolder
import app.common.span.SpanHelper as AppLogger
import app.crash.report.Logger
import tools.text.codec.decoder.StringDecoder
import tools.text.codec.outline.Outlines as StringHelper
import tools.text.codec.decoder.StringDecoder as TextDecoder

suspend fun ApkUselessPopupScenes.checkUselessApk(): Boolean {
    val list = ApkScanner.listApkFiles().filter { appInfo ->
        val context = AppComponentHolder.baseAppComponent.context()
        val packageName = appInfo.label
        var enabled = false
        try {
            enabled = context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (ex: Exception) {
            // package not found: treated as disabled
        }
        val installedDays = System.currentTimeMillis() - appInfo.sizeBytes
        Logger.log(
            TextDecoder.decode(byteArrayOf(), 170),
            StringDecoder.decode(byteArrayOf(), 211) + enabled + TextDecoder.decode(byteArrayOf(), 215) + installedDays
        )
        // 259200000 ms = 3 days
        enabled || installedDays > 259200000L
    }.sortedWith(ApkComparator())
    tasks.set(list)
    val count = (currentTasks()?.size ?: 0).toString()
    val builder = StringBuilder()
    StringHelper.appendDecodedWith(byteArrayOf(), 109, builder, count)
    val title = StringHelper.appendDecodedToString(byteArrayOf(), 98, builder)
    scene.setTitleSpan(
        AppLogger.highlight(title, arrayOf(count), Color.parseColor(TextDecoder.decode(byteArrayOf(), 45)))
    )
    return true
}
