package core.app.env.service

import com.alibaba.android.arouter.launcher.ARouter

object ServiceRegistry {
    /** The service registered under the route [path], or null when none is. */
    @JvmStatic
    fun get(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
