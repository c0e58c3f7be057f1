/*
 * Routes each settings request to an explicit component named by decoded package and class
 * strings, and hands the request to the inherited generic opener when anything in that attempt
 * throws. Every overridden method records a tracking event first and then builds a fresh Intent,
 * so calls share no state. The result is true when startActivity returned normally; otherwise it
 * comes from the generic method, except in the security case. Location requests are not overridden
 * and go straight to the generic behaviour.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import device.settings.intents.GenericSettingsOpener
import app.text.codec.strings.decoding.StringDecoder
import common.stats.events.EventTracker
import lib.text.codec.strings.TextDecoder

/** Opens explicit components and falls back to the generic behaviour when they cannot be started. */
class VendorSettingsOpener : GenericSettingsOpener() {

    /**
     * The tracking event is sent before the attempt, so it is recorded even when neither the
     * vendor component nor the generic fallback can be started.
     */
    override fun openBatterySettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 101))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 143),
                TextDecoder.decode(byteArrayOf(), 202)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If the component is absent on this device, startActivity throws
            // ActivityNotFoundException, and the catch below turns that into the generic fallback.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback's own return value becomes this method's result, so a failed vendor
            // start followed by a successful generic start still yields true.
            super.openBatterySettings(context)
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 22))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 198),
                TextDecoder.decode(byteArrayOf(), 101)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 124))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 61),
                StringDecoder.decode(byteArrayOf(), 109)
            )
            // This screen is launched with SINGLE_TOP and NEW_DOCUMENT instead of NEW_TASK, the
            // same flags the generic media storage intent uses.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStorageSettings(context)
        }
    }

    override fun openDisplaySettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 184))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 103),
                TextDecoder.decode(byteArrayOf(), 100)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openDisplaySettings(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 209))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 201),
                TextDecoder.decode(byteArrayOf(), 26)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openSecuritySettings(context)
            // The generic security method always shows the failure dialog and returns false, and
            // this branch also returns false, so a failed vendor start here always ends in the
            // dialog and false.
            false
        }
    }

    override fun openPowerManagerSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 211))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 197),
                TextDecoder.decode(byteArrayOf(), 80)
            )
            // Only SINGLE_TOP is set here, without NEW_TASK; if Android rejects the start from a
            // non-Activity context for that reason, the failure lands in the fallback like any
            // other exception.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openPowerManagerSettings(context)
        }
    }
}
