/*
 * An object with no members; its init block runs once, on first access.
 */
package app.ui.animation

object UiConstants {
    init {
        // 类加载时执行的解码调用，结果未使用
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 134)
    }
}
