package com.base.lib.common.status

import android.os.Debug
import android.provider.Settings
import base.framework.common.core.app.application.AppComponentHolder

/**
 * What the content gates look at: the USB debugging setting, the debugger, the proxy; and the gate
 * that last refused content.
 */
object GateStatus {
    const val PROXY_HOST = "http.proxyHost"

    const val PROXY_PORT = "http.proxyPort"

    @Volatile
    private var refusedBy = ""

    /** The USB debugging setting, as the system stores it. */
    fun getActiveConfig(): String? =
        Settings.Global.getString(AppComponentHolder.baseAppComponent.context().contentResolver, Settings.Global.ADB_ENABLED)

    /** Whether a debugger is attached. */
    fun getPageConfig(): Boolean = Debug.isDebuggerConnected()

    /** The proxy the system routes through, host and port. */
    fun getAgentConfig(): String = System.getProperty(PROXY_HOST).orEmpty() + ":" + System.getProperty(PROXY_PORT).orEmpty()

    /** The setting of the gate that last refused content, and the place it refused. */
    fun getErrorMsg(): String = refusedBy

    fun refuse(setting: String, source: Int) {
        refusedBy = "$setting/$source"
    }
}
