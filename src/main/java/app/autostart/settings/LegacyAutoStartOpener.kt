/*
 * Opens device settings screens by launching explicitly named activity components, and falls back
 * to the inherited GenericSettingsOpener behaviour when a launch throws. Each override first shows
 * a SettingsNotice with a decoded message. It then builds an Intent whose package and class names
 * come from StringDecoder or StringLookup, and returns true once startActivity returns without an
 * exception. Media storage picks its component from sdkVersion, while security and power manager
 * try a second component before falling back. The sdkVersion getter reads the platform API level
 * and logs it on each read.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.common.text.codec.lookup.StringLookup
import app.logging3.Logger
import device.settings.intents.GenericSettingsOpener
import common.notice.view.SettingsNotice
import support.text.codec.runtime.StringDecoder

class LegacyAutoStartOpener : GenericSettingsOpener() {
    override fun openNotificationSettings(context: Context): Boolean {
        // The notice is shown before the launch is attempted, so it still appears when the
        // explicit component fails and the parent screen opens instead.
        SettingsNotice.show(context, StringDecoder.decode(byteArrayOf(), 187))
        // If the component does not exist, startActivity throws ActivityNotFoundException, a
        // RuntimeException, and the catch below turns that into the fallback.
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 141),
                StringDecoder.decode(byteArrayOf(), 125)
            )
            // NEW_TASK lets the launch work from a Context that is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // The parent's result is returned unchanged, so a false from the parent reaches the
            // caller.
            super.openNotificationSettings(context)
        }
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        SettingsNotice.show(context, StringLookup.ByteStringLookup(byteArrayOf(), 222))
        return try {
            // Example: on API 30 the first component is launched with SINGLE_TOP and NEW_DOCUMENT.
            // On API 28, or when sdkVersion fell back to 0, the second component is launched with
            // NEW_TASK. Both branches share the same catch.
            if (sdkVersion >= 29) {
                val intent = Intent()
                intent.component = ComponentName(
                    StringLookup.ByteStringLookup(byteArrayOf(), 142),
                    StringLookup.ByteStringLookup(byteArrayOf(), 33)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 115),
                    StringLookup.ByteStringLookup(byteArrayOf(), 81)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // Reached only when the branch that ran has returned from startActivity.
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            super.openMediaStorageSettings(context)
        }
    }

    override fun openDisplaySettings(context: Context): Boolean {
        SettingsNotice.show(context, StringLookup.ByteStringLookup(byteArrayOf(), 51))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 75),
                StringDecoder.decode(byteArrayOf(), 141)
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
        SettingsNotice.show(context, StringDecoder.decode(byteArrayOf(), 48))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 180),
                StringDecoder.decode(byteArrayOf(), 3)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            // This second component is tried only after the first launch has thrown, and its
            // Intent carries no flags.
            return try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringLookup.ByteStringLookup(byteArrayOf(), 147),
                    StringDecoder.decode(byteArrayOf(), 136)
                )
                context.startActivity(intent)
                true
            } catch (e1: java.lang.Exception) {
                e1.printStackTrace()
                // the generic screen is still opened, but the result reports failure
                super.openSecuritySettings(context)
                false
            }
        }
    }

    /**
     * Power manager tries two components in order, as security does, but when both fail it returns
     * the parent's result instead of false.
     */
    override fun openPowerManagerSettings(context: Context): Boolean {
        SettingsNotice.show(context, StringDecoder.decode(byteArrayOf(), 196))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 46),
                StringDecoder.decode(byteArrayOf(), 28)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            return try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 146),
                    StringLookup.ByteStringLookup(byteArrayOf(), 81)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (e1: java.lang.Exception) {
                e1.printStackTrace()
                // The parent's result becomes the method's result.
                super.openPowerManagerSettings(context)
            }
        }
    }

    /**
     * The value is computed on every read and never cached, so each access writes another log
     * line.
     */
    val sdkVersion: Int
        get() {
            // Starts at 0, so if the read below throws, the getter returns 0 and the sdkVersion >=
            // 29 check takes the older-release branch.
            var sdkVersion = 0
            try {
                sdkVersion = Build.VERSION.SDK_INT
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // Logs a decoded tag, plus a decoded prefix with the level appended, e.g. prefix
            // followed by 30.
            Logger.log(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 99) + sdkVersion)
            return sdkVersion
        }
}
