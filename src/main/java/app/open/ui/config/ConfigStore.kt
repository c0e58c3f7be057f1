package app.open.ui.config

import android.content.pm.PackageManager
import base.framework.common.core.app.application.AppComponentHolder

/** The app's build settings: the meta-data of its manifest, read as text ("" when absent). */
class ConfigStore private constructor() {

    private val metaData by lazy {
        val context = AppComponentHolder.baseAppComponent.context()
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    }

    fun get(key: String): String = metaData?.get(key)?.toString() ?: ""

    companion object {
        val instance: ConfigStore by lazy { ConfigStore() }
    }
}
