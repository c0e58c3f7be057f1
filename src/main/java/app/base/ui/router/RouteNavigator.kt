package app.base.ui.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens routed pages from [baseContext] through the app's router. */
class RouteNavigator(val baseContext: Context) {
    val router: ARouter
        get() = ARouter.getInstance()
}
