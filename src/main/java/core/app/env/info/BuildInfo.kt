package core.app.env.info

import android.content.pm.ApplicationInfo
import base.framework.common.core.app.application.AppComponentHolder

object BuildInfo {
    /** Whether the installed app is a debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean =
        (AppComponentHolder.baseAppComponent.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
