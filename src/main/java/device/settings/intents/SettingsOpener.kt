/*
 * Declares seven screen-opening operations, each taking a Context to start from and returning a
 * Boolean that the implementations set to true after a successful start.
 */
package device.settings.intents

import android.content.Context

interface SettingsOpener {

    fun openBatterySettings(context: Context): Boolean
    fun openNotificationSettings(context: Context): Boolean
    fun openMediaStorageSettings(context: Context): Boolean
    fun openDisplaySettings(context: Context): Boolean
    fun openSecuritySettings(context: Context): Boolean
    fun openLocationSettings(context: Context): Boolean
    fun openPowerManagerSettings(context: Context): Boolean
}
