/*
 * Wraps a context and exposes the ARouter singleton, which is fetched again on each access of
 * navigator.
 */
package app.common.core.base.kit.page.route

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts routes from the given context.
 */
class RouteLauncher(context: Context) : ContextWrapper(context) {

    val navigator: ARouter
        get() = ARouter.getInstance()
}
