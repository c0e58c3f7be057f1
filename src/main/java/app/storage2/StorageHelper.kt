package app.storage2

import android.content.Context
import app.cache3.AnalyticsHub
import app.text.secure.codec.bytes.StringDecoder
import app.base.framework.kit.di.holder.AppComponentHolder

object StorageHelper {


    private val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.context
        }

    fun init() {
        AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 155))
    }
}
