package app.common.time.server

import android.content.Context
import base.framework.common.core.app.application.AppComponentHolder

/** The time as the server counts it, and when the app was first active. */
class ServerTimeManager private constructor() {

    var firstLaunch = false

    var firstActiveAt: Long? = null

    /** Server time minus device time, once a sync has measured it. */
    @Volatile
    var offset = 0L

    fun now(): Long = System.currentTimeMillis() + offset

    fun loadFirstActiveAt(): Long? =
        ServerTimeStore.load("key_first_active_at")?.also { firstActiveAt = it }

    companion object {
        val CONTEXT: Context
            get() = AppComponentHolder.baseAppComponent.context()

        private val instanceLazy = lazy { ServerTimeManager() }

        @JvmStatic
        fun getInstance(): ServerTimeManager = instanceLazy.value
    }
}
