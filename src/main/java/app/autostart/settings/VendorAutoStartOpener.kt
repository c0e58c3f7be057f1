/*
 * Opens device settings screens through one explicit activity component per screen, and uses the
 * inherited GenericSettingsOpener behaviour when the launch throws. Each of the six overrides
 * first shows a SettingsNotice with a decoded message. It then launches an Intent whose package
 * and class names come from StringDecoder or StringLookup, and returns true if startActivity
 * returns normally. On an exception the stack trace is printed and the parent method runs. Its
 * result is returned for every screen except security, which returns false.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.common.text.codec.lookup.StringLookup
import device.settings.intents.GenericSettingsOpener
import common.notice.view.SettingsNotice
import support.text.codec.runtime.StringDecoder

/**
 * This only silences IDE spell checking for the class and has no effect at run time.
 */
@Suppress("SpellCheckingInspection")
class VendorAutoStartOpener : GenericSettingsOpener() {
    override fun openBatterySettings(context: Context): Boolean {
        // The notice is shown before the launch, so it also appears when the parent fallback runs.
        SettingsNotice.show(context, StringDecoder.decode(byteArrayOf(), 169))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 114),
                StringDecoder.decode(byteArrayOf(), 96)
            )
            // NEW_TASK allows the start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // The parent's result is passed through unchanged, so the caller sees whether the
            // generic screen opened.
            super.openBatterySettings(context)
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        SettingsNotice.show(context, StringDecoder.decode(byteArrayOf(), 79))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 252),
                StringDecoder.decode(byteArrayOf(), 63)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        SettingsNotice.show(context, StringLookup.ByteStringLookup(byteArrayOf(), 111))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 176),
                StringDecoder.decode(byteArrayOf(), 240)
            )
            // SINGLE_TOP reuses the target activity if it is already on top, and NEW_DOCUMENT
            // opens it as its own document task in recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            super.openMediaStorageSettings(context)
        }
    }

    override fun openDisplaySettings(context: Context): Boolean {
        SettingsNotice.show(context, StringDecoder.decode(byteArrayOf(), 77))
        return try {
            val intent = Intent()
            // Unlike the other screens, both names here come from StringLookup rather than
            // StringDecoder.
            intent.component = ComponentName(
                StringLookup.ByteStringLookup(byteArrayOf(), 54),
                StringLookup.ByteStringLookup(byteArrayOf(), 152)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            super.openDisplaySettings(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        SettingsNotice.show(context, StringDecoder.decode(byteArrayOf(), 197))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringLookup.ByteStringLookup(byteArrayOf(), 166),
                StringLookup.ByteStringLookup(byteArrayOf(), 219)
            )
            // The security and power manager launches set SINGLE_TOP without NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // the generic screen is still opened, but the result reports failure
            super.openSecuritySettings(context)
            false
        }
    }

    /**
     * One component is tried before the parent fallback, unlike the two-step attempt in
     * LegacyAutoStartOpener.
     */
    override fun openPowerManagerSettings(context: Context): Boolean {
        SettingsNotice.show(context, StringDecoder.decode(byteArrayOf(), 162))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringLookup.ByteStringLookup(byteArrayOf(), 167),
                StringDecoder.decode(byteArrayOf(), 201)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // The parent's result becomes this method's result, including false.
            super.openPowerManagerSettings(context)
        }
    }
}
