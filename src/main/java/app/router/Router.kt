package app.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object Router {

    @JvmStatic
    fun navigate(context: Context?, path: String): Any? =
        ARouter.getInstance().build(path).navigation(context)

    @JvmStatic
    fun navigateTo(context: Context?, path: String): Any? = navigate(context, path)
}
