/*
 * Scans APK files and keeps those whose package is enabled or whose age value exceeds three days.
 * It stores the survivors as tasks, newest first, then writes the task count into a title whose
 * count is coloured.
 */
package app.popup.manager.model

import android.graphics.Color
import app.storage.scan.ApkScanner
import com.base.lib.core.component.holder.AppComponentHolder
import com.base.lib.core.text.span.AppLogger
import app.crash.report.Logger
import com.guard.decode.core.impl.StringDecoder
import com.guard.outline.helper.StringHelper
import common.guard.strings.core.TextDecoder

suspend fun ApkUselessPopupScenes.checkUselessApk(): Boolean {
    val list = ApkScanner.listApkFiles().filter { appInfo ->
        val context = AppComponentHolder.baseAppComponent.context()
        // The entry's label is used as the package name for the lookup.
        val packageName = appInfo.label
        var enabled = false
        try {
            // If the lookup fails, enabled stays false, so the entry can survive only by its age.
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
    // The count comes from currentTasks, not from list, and a null result gives 0.
    val count = (currentTasks()?.size ?: 0).toString()
    val builder = StringBuilder()
    StringHelper.appendDecodedWith(byteArrayOf(), 109, builder, count)
    val title = StringHelper.appendDecodedToString(byteArrayOf(), 98, builder)
    // Only the count inside the title is coloured.
    scene.setTitleSpan(
        AppLogger.highlight(title, arrayOf(count), Color.parseColor(TextDecoder.decode(byteArrayOf(), 45)))
    )
    // Always reports success.
    return true
}
