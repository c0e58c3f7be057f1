/*
 * Routes a URI string. Links whose scheme matches one of two recognized schemes go to the
 * listener. Any other scheme goes to the system through an implicit intent built from helper
 * strings. The int result tells which path was taken. Logger and context are read fresh from
 * shared holders on each access, and the listener is called directly on the calling thread.
 */
package app.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import base.core.app.holder.AppComponentHolder
import base.framework.common.core.support.log.Logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * DeepLink路由器
 *
 * 处理DeepLink跳转逻辑
 */
class DeepLinkRouter(@JvmField val listener: Consumer<Uri>) {

    fun openUri(uriStr: String): Int {
        // Empty input returns EXIT_CONTINUE without logging or notifying the listener.
        if (uriStr.isEmpty()) {
            return EXIT_CONTINUE
        }
        val uri: Uri
        try {
            uri = Uri.parse(uriStr)
        } catch (ex: Exception) {
            logger.error(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 53) + uriStr)
            return EXIT_CONTINUE
        }
        logger.info(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                byteArrayOf(),
                244
            ) + uriStr
        )

        // Recognized schemes skip the block below, keep this value and reach the listener.
        // EXIT_TRUE and EXIT_CONTINUE are both 1, so a caller cannot tell this outcome from empty
        // input.
        var exitReason = EXIT_TRUE
        // 两种scheme以外的链接交给系统打开
        if (!uri.scheme.equals(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 136), ignoreCase = true) && !uri.scheme.equals(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 210),
                ignoreCase = true
            )
        ) {
            val context: Context = this.context
            val intent = Intent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 216))
            if (context !is Activity) {
                // 只有在Activity之外运行时才指定FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.addCategory(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 63))
            intent.addCategory(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 128))
            intent.setData(uri)

            // A launch failure, such as no activity matching the intent, is logged and mapped to
            // EXIT_TRUE_HANDLED, so the listener still gets the URI.
            try {
                context.startActivity(intent)
                exitReason = EXIT_FALSE
            } catch (ex: Exception) {
                logger.warn(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 121) + uriStr)
                exitReason = EXIT_TRUE_HANDLED
            }
        }
        // Only a successful system launch (0) skips the listener; results 1 and 2 both notify it.
        if (exitReason != EXIT_FALSE) {
            listener.accept(uri)
        }
        return exitReason
    }

    val logger: Logger.LogEntry
        get() {
            return Logger.forTag(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 38))
        }

    val context: Context
        get() {
            val context = AppComponentHolder.baseAppComponent.appContext()
            return context
        }

    companion object {
        const val EXIT_FALSE: Int = 0
        const val EXIT_CONTINUE: Int = 1
        const val EXIT_TRUE: Int = 1
        const val EXIT_TRUE_HANDLED: Int = 2
    }
}
