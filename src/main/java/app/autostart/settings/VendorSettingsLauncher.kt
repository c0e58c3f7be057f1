/*
 * Opens vendor-specific settings screens by starting explicit activities named by a ComponentName.
 * If starting fails, it tries a second vendor component and then the GenericSettingsOpener
 * implementation. Each override first runs Preconditions.check on the context. It then builds an
 * Intent from two decoded strings and calls startActivity. Any exception is printed and the next
 * candidate is tried. The methods share no state, so they can be called in any order and each one
 * stands alone.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import device.settings.intents.GenericSettingsOpener
import app.util.strings.codec.bytes.ByteStringDecoder
import common.util.checks.Preconditions
import shared.text.strings.codec.StringDecoder

class VendorSettingsLauncher: GenericSettingsOpener() {
    /**
     * b starts as true, so the method reports success unless both vendor components throw; in that
     * case it returns whatever the superclass returns.
     */
    override fun openPowerManagerSettings(context: Context): Boolean {
        Preconditions.check(context, StringDecoder.decode(byteArrayOf(), 102))
        var b = true
        try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 229),
                ByteStringDecoder.decode(byteArrayOf(), 171))
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // Activity, such as an application or service context, which would otherwise throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The second component is tried only when the first startActivity throws, for example
            // with ActivityNotFoundException when that component is not present on the device.
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 66),
                    ByteStringDecoder.decode(byteArrayOf(), 26))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // The superclass result becomes the return value, so the caller learns whether the
                // generic screen opened.
                b = super.openPowerManagerSettings(context)
            }
        }

        return b
    }

    /**
     * Only one vendor component is tried here before the method delegates to the superclass.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        Preconditions.check(context, ByteStringDecoder.decode(byteArrayOf(), 178))
        var b = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 173),
                ByteStringDecoder.decode(byteArrayOf(), 46))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            b = super.openNotificationSettings(context)
        }

        return b
    }

    /**
     * These intents use FLAG_ACTIVITY_SINGLE_TOP instead of FLAG_ACTIVITY_NEW_TASK, so an existing
     * instance at the top of the task is reused rather than stacked again.
     */
    override fun openMediaStorageSettings(context: Context): Boolean {
        Preconditions.check(context, ByteStringDecoder.decode(byteArrayOf(), 232))
        var b = true
        try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 4),
                StringDecoder.decode(byteArrayOf(), 196))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(524288)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 144),
                    ByteStringDecoder.decode(byteArrayOf(), 66))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(524288)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                b = super.openMediaStorageSettings(context)
            }
        }

        return b
    }

    /**
     * b starts as false and becomes true only after a startActivity call returns, so the result
     * reflects whether either vendor component actually started.
     */
    override fun openSecuritySettings(context: Context): Boolean {
        Preconditions.check(context, ByteStringDecoder.decode(byteArrayOf(), 77))
        var b = false
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 55),
                ByteStringDecoder.decode(byteArrayOf(), 229))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            b = true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 108),
                    StringDecoder.decode(byteArrayOf(), 24))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                b = true
            } catch (e: Exception) {
                e.printStackTrace()
                // The fallback's result is not used; false is returned when both components fail
                super.openSecuritySettings(context)
            }
        }

        return b
    }

    /**
     * Only one vendor attempt is made here; when it throws, the exception is printed and the
     * superclass result is returned in place of true.
     */
    override fun openLocationSettings(context: Context): Boolean {
        Preconditions.check(context, ByteStringDecoder.decode(byteArrayOf(), 248))
        var b = true
        try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 0),
                StringDecoder.decode(byteArrayOf(), 60))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            b = super.openLocationSettings(context)
        }

        return b
    }

    /**
     * This follows the same two-step order as openPowerManagerSettings but with
     * FLAG_ACTIVITY_SINGLE_TOP. It returns true unless both components throw, and then it returns
     * the superclass result.
     */
    override fun openBatterySettings(context: Context): Boolean {
        Preconditions.check(context, StringDecoder.decode(byteArrayOf(), 218))
        var b = true
        try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 97),
                StringDecoder.decode(byteArrayOf(), 32))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 199),
                    StringDecoder.decode(byteArrayOf(), 221))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                b = super.openBatterySettings(context)
            }
        }

        return b
    }

}
