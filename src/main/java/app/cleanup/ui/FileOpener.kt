/*
 * Opens a tapped file path in another app. It first logs an event whose target depends on the view
 * model's current tab, then looks up a MIME type from the path's extension. It builds an intent
 * with the file's URI and asks the package manager for handlers before launching. When the type is
 * unknown, no outside app matches or the launch throws, it shows a toast instead.
 */
package app.cleanup.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.cleanup.model.CleanupViewModel
import app.events.tracker.EventTracker
import app.files.uri.FileUris
import app.support.strings.cipher.StringCipher
import java.io.File
import support.strings.codec.decoder.StringDecoder
import ui.toast.ToastUtils

class FileOpener(val owner: OwnerHolder) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        // The argument is cast without a check, so callers must pass a String path.
        val filePath = p1 as String
        val viewModel = owner.fragment.viewModel as CleanupViewModel
        val eventName = StringCipher.decode(byteArrayOf(), 194)
        // Tabs 2 and 4 each get their own event target, and any other tab value gets the default
        // one.
        val eventTarget = when (viewModel.tabList) {
            2 -> StringDecoder.decode(byteArrayOf(), 201)
            4 -> StringDecoder.decode(byteArrayOf(), 251)
            else -> StringDecoder.decode(byteArrayOf(), 23)
        }
        EventTracker.logEventWithTarget(eventName, eventTarget)
        val context = owner.fragment.requireActivity()
        val extension = FileUris.substringFrom(filePath)
        // The extension's first character is dropped before the lookup, and an unknown extension
        // yields null, which the check below turns into a toast.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
        val intent = Intent(StringCipher.decode(byteArrayOf(), 218))
        val fileUri = FileUris.toUri(File(filePath))
        val typeStr = mimeType ?: ""
        if (mimeType.isNullOrEmpty()) {
            ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 235))
        } else {
            // For this type only the data is set, together with a boolean extra
            val dataOnlyType = StringCipher.decode(byteArrayOf(), 231)
            if (dataOnlyType == typeStr) {
                intent.data = fileUri
                intent.putExtra(StringDecoder.decode(byteArrayOf(), 179), true)
            } else {
                intent.setDataAndType(fileUri, typeStr)
            }
            // Value 3 combines the read and write URI grant flags, so the receiving app may access
            // the file's URI.
            intent.addFlags(3)
            try {
                val resolvedActivities = context.packageManager.queryIntentActivities(intent, 0)
                val packageName = context.applicationInfo.packageName
                // Only this app itself can handle the intent: treat as no handler
                if (resolvedActivities.isEmpty() ||
                    (resolvedActivities.size == 1 && packageName == resolvedActivities[0].activityInfo.packageName)
                ) {
                    ToastUtils.postToast(StringCipher.decode(byteArrayOf(), 221))
                } else {
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 39))
            } catch (e: SecurityException) {
                ToastUtils.postToast(StringCipher.decode(byteArrayOf(), 11))
            } catch (e: RuntimeException) {
                ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 58))
            }
        }
    }
}
