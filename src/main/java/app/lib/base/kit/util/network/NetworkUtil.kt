/*
 * Reports network availability by delegating to the context's isNetworkAvailable extension.
 */
package app.lib.base.kit.util.network

import android.content.Context
import app.core.util.isNetworkAvailable

object NetworkUtil {
    fun isConnected(context: Context): Boolean = context.isNetworkAvailable()
}
