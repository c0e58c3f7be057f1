/*
 * Writes a crash log, reports the error, hands it to an earlier handler, then ends the process.
 * Handler2 drives this: writeCrashLog picks a directory, names a file from the current time, and
 * appends getDeviceInfo() and the stack trace. ErrorReporter.report runs next, then defaultHandler
 * if it is set, then the process is killed.
 */
package app.crash.report

import android.os.Build
import android.os.Environment
import android.os.Process
import app.core.base.common.di.holder.AppComponentHolder
import base.framework.common.core.support.log.Logger as AppInfo
import app.core.base.common.report.errors.ErrorReporter
import app.text.builder.helpers.BuilderStrings
import app.text.decode.bytes.impl.StringDecoder
import common.text.decode.strings.TextDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

object CrashReporter {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var enabled = false

    init {
        // Return value is not used.
        StringDecoder.decode(byteArrayOf(), 239)
    }

    /**
     * Returns true once the info and stack trace are written, or false if anything inside the try
     * throws. The directory choice, mkdirs and file naming sit outside the try, so failures there
     * reach the caller.
     */
    private fun writeCrashLog(reporter: CrashReporter, thread: Thread, throwable: Throwable): Boolean {
        var fileWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        // Uses the external app files directory when the storage state matches the decoded value
        // or external storage is not removable; otherwise it uses the internal filesDir.
        val logDirectory = if (Environment.getExternalStorageState() == TextDecoder.decode(byteArrayOf(), 210) || !Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.context().getExternalFilesDir(""), StringDecoder.decode(byteArrayOf(), 142))
        } else {
            File(AppComponentHolder.baseAppComponent.context().filesDir, StringDecoder.decode(byteArrayOf(), 61))
        }
        // The mkdirs result is not checked, so a missing directory shows up when FileWriter opens
        // the file, and the method returns false.
        if (!logDirectory.exists()) {
            logDirectory.mkdirs()
        }
        val timestamp = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 247), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        BuilderStrings.append(byteArrayOf(), 11, builder, timestamp)
        val logFile = File(logDirectory, BuilderStrings.build(byteArrayOf(), 57, builder))
        AppInfo.log(StringDecoder.decode(byteArrayOf(), 105), TextDecoder.decode(byteArrayOf(), 126) + logFile)
        return try {
            // Append mode: a later crash that produces the same file name adds to the existing log
            // rather than replacing it.
            fileWriter = BufferedWriter(FileWriter(logFile, true))
            printWriter = PrintWriter(fileWriter)
            printWriter.print(reporter.getDeviceInfo())
            throwable.printStackTrace(printWriter)
            printWriter.write(StringDecoder.decode(byteArrayOf(), 224))
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        } finally {
            fileWriter?.close()
            printWriter?.close()
        }
    }

    /**
     * Joins model, manufacturer, Android release, SDK level, versionCode, versionName and the
     * current local time, each preceded by decoded label text.
     */
    fun getDeviceInfo(): String {
        // getPackageInfo can throw if the package is not found; when called from writeCrashLog,
        // that lands in its catch and yields false.
        val packageInfo = AppComponentHolder.baseAppComponent.context().packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName, 1)
        return BuilderStrings.build(
            byteArrayOf(), 46, StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 211))
                .append(Build.MODEL)
                .append(StringDecoder.decode(byteArrayOf(), 190))
                .append(TextDecoder.decode(byteArrayOf(), 88))
                .append(Build.MANUFACTURER)
                .append(StringDecoder.decode(byteArrayOf(), 186))
                .append(StringDecoder.decode(byteArrayOf(), 79))
                .append(Build.VERSION.RELEASE)
                .append(StringDecoder.decode(byteArrayOf(), 224))
                .append(Build.VERSION.SDK_INT)
                .append(TextDecoder.decode(byteArrayOf(), 78))
                .append(StringDecoder.decode(byteArrayOf(), 39))
                .append(packageInfo.versionCode)
                .append(TextDecoder.decode(byteArrayOf(), 215))
                .append(TextDecoder.decode(byteArrayOf(), 205))
                .append(packageInfo.versionName)
                .append(StringDecoder.decode(byteArrayOf(), 152))
                .append(StringDecoder.decode(byteArrayOf(), 6))
                .append(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 92), Locale.getDefault()).format(Date()))
        )
    }

    object Handler2 : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                // Its boolean result is ignored. If it throws before its own try, the outer catch
                // skips both the report and the default handler.
                CrashReporter.writeCrashLog(CrashReporter, thread, throwable)
                try {
                    // Reporting errors are swallowed so the default handler still runs.
                    ErrorReporter.report(throwable, StringDecoder.decode(byteArrayOf(), 114))
                } catch (ignored: Exception) {
                }
                CrashReporter.defaultHandler?.uncaughtException(thread, throwable)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Reached even when the steps above fail; exitProcess(1) runs if killProcess returns.
            Process.killProcess(Process.myPid())
            exitProcess(1)
        }
    }
}
