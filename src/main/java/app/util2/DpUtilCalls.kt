package app.util2

/** The dp conversion of DpUtil.kt in the object form its callers use. */
object DpUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = app.util2.dp2px(dp)
}
