package app.storage2

import android.content.Context
import app.cache3.AnalyticsHub
import tools.text.codec.decoder.StringDecoder
import base.framework.common.core.app.application.AppComponentHolder

object StorageHelper {


    private val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.context
        }

    fun init() {
        AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 155))
    }
}
