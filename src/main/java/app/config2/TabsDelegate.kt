/*
 * Forwards every CustomTabsService operation to an implementation looked up through RouterHelper
 * on each call. When nothing is registered, queries return empty strings, false or Sentinel.none,
 * and the other operations do nothing. launch and openUrl instead start the intent directly and
 * add the new-task flag when the context is not an Activity.
 */
package app.config2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.util.RouterHelper
import runtime.text.codec.strings.StringDecoder

object TabsDelegate: CustomTabsService {

    val instance: TabsDelegate
        get() = this

    // Resolves the registered implementation, or null when none is registered.
    fun service(): CustomTabsService? {
        // The lookup runs on every call and is never cached; a non-null result of another type
        // makes the cast throw.
        return RouterHelper.navigate(StringDecoder.decode(byteArrayOf(), 176)) as CustomTabsService?
    }

    override val version: String
        get() {
            return service()?.version ?: ""
        }

    override fun launch(context: Context, intent: Intent) {
        // Without a registered implementation the intent is started directly.
        service()?.launch(context, intent) ?: run {
            if (context !is Activity) {
                // Starting an activity from a non-Activity context needs a new task; this
                // assignment replaces any flags already set on the intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun isAvailable(): Boolean {
        return service()?.isAvailable() ?: false
    }

    override fun warmup() {
        service()?.warmup()
    }

    override val providerPackage: String
        get() {
            return service()?.providerPackage ?: ""
        }

    override fun unbind() {
        service()?.unbind()
    }

    override fun getSession(): Sentinel {
        return service()?.getSession() ?: Sentinel.none
    }

    override fun bind(context: Context) {
        service()?.bind(context)
    }

    override fun registerCallback(callback: AdCache) {
        service()?.registerCallback(callback)
    }

    override fun unregisterCallback(callback: AdCache) {
        service()?.unregisterCallback(callback)
    }

    override fun openUrl(context: Context, intent: Intent) {
        // Without a registered implementation the intent is started directly.
        service()?.openUrl(context, intent) ?: run {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun close() {
        service()?.close()
    }
}
