package app.info.core

import app.common.util.ext.unsafeLazy
import app.core.AppInfo
import app.info.core.impl.AppInfoImpl
import tools.text.codec.decoder.StringDecoder

class AppServiceHolder {

    val appInfoLazy = unsafeLazy { AppInfoImpl() }

    var appInfo: AppInfo? = null

    companion object {
        val instanceLazy = unsafeLazy { AppServiceHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 70)
        }
    }
}
