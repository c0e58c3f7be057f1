/*
 * Opens system settings screens through action-based intents, or one explicit component for power
 * management, and shows a failure dialog when a screen cannot be started. Each method records a
 * tracking event and builds a new Intent. Except for security, each returns true only if
 * startActivity returned without throwing. Any Exception is printed, reported through
 * FailureDialog.show and turned into false. The class is open so that a subclass can try its own
 * screens and call these methods as its fallback.
 */
package device.settings.intents

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.ui.dialog.FailureDialog
import app.text.codec.strings.decoding.StringDecoder
import common.stats.events.EventTracker
import lib.text.codec.strings.TextDecoder

open class GenericSettingsOpener : SettingsOpener {

    override fun openBatterySettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 121))
        return try {
            // The action comes from a decoded string; a device with no activity for it throws
            // ActivityNotFoundException, which falls into the dialog branch below.
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 108))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 243))
        return try {
            val intent = Intent()
            // The comparison is strictly greater than P, so API 28 itself takes the else branch,
            // and API 29 and later use the first decoded action.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.action = TextDecoder.decode(byteArrayOf(), 137)
            } else {
                intent.action = StringDecoder.decode(byteArrayOf(), 65)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 251))
        return try {
            // The MediaStore external images URI is attached as intent data, so the activity that
            // resolves this intent must accept that content URI as well as the action.
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 118), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    override fun openDisplaySettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 17))
        return try {
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 26))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 68))
        // No intent is attempted: every call shows the failure dialog and returns false, and this
        // is what the vendor subclass falls back to.
        FailureDialog.show(context)
        return false
    }

    override fun openLocationSettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 58))
        return try {
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 134))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    override fun openPowerManagerSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 55))
        return try {
            val intent = Intent()
            // Unlike the other generic methods, this one targets an explicit package and class, so
            // it succeeds only on devices where that component exists.
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 146),
                TextDecoder.decode(byteArrayOf(), 188)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }
}
