/*
 * Handles a click by reporting an error event under a decoded key, then navigating through ARouter
 * to a decoded route.
 */
package app.preview.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.EventReporter

object NavigateAction : (View) -> Unit {
    /**
     * The clicked view is not used; every click reports first and then navigates.
     */
    override fun invoke(v: View) {
        val key = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 67)
        EventReporter.instance.reportError(key)
        ARouter.getInstance().build(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 198)
        ).navigation()
    }
}
