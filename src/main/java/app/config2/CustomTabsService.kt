/*
 * Declares what a tab service offers: binding and unbinding, warmup, launching or opening intents,
 * callback registration, and session and provider queries.
 */
package app.config2

import android.content.Context
import android.content.Intent

interface CustomTabsService {

    val version: String

    fun launch(context: Context, intent: Intent)

    fun isAvailable(): Boolean

    fun warmup()

    val providerPackage: String

    fun unbind()

    fun getSession(): Sentinel

    fun bind(context: Context)

    fun registerCallback(callback: AdCache)

    fun unregisterCallback(callback: AdCache)

    fun openUrl(context: Context, intent: Intent)

    fun close()
}
