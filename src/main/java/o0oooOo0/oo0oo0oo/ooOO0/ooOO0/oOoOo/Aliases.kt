package o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo

import com.alibaba.android.arouter.launcher.ARouter

/** ARouter's entry point, under the names its callers use. */
object ooOO0 {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun oOoo00oO(): ARouter = ARouter.getInstance()
}

