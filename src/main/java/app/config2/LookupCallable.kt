/*
 * Reads one string setting from ConfigStore on every call.
 */
package app.config2

import android.content.Context
import app.common.base.support.data.config.ConfigStore
import java.util.concurrent.Callable

open class LookupCallable(val context: Context, val key: String, val defaultValue: String) : Callable<String> {

    override fun call(): String {
        // A null result falls back to defaultValue, so call never returns null.
        return ConfigStore.getString(context, key, defaultValue) ?: defaultValue
    }
}
