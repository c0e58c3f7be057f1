/*
 * Keeps one lazily created AppServiceHolder behind instance, which builds an AppInfoImpl on first
 * use and carries settable appInfo and infoProvider slots.
 */
package app.info.core

import app.common.util.ext.unsafeLazy
import app.core.AppInfo
import app.info.core.impl.AppInfoImpl
import app.sdk.info.HostAppInfo
import app.text.codec.StringDecoder

class AppServiceHolder {

    val appInfoLazy = unsafeLazy { AppInfoImpl() }

    /**
     * Starts null; nothing in this class fills it from appInfoLazy.
     */
    var appInfo: AppInfo? = null

    var infoProvider: HostAppInfo? = null

    companion object {
        val instanceLazy = unsafeLazy { AppServiceHolder() }

        val instance: AppServiceHolder
            get() = instanceLazy.value

        init {
            StringDecoder.decode(byteArrayOf(), 70)
        }
    }
}
