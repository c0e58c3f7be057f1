/*
 * Click handler that opens a route through ARouter and then finishes the fragment's activity.
 */
package app.cleanup.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class NavigateClickListener(val fragment: PageFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 195))
            .navigation()
        // Finishing after navigation means pressing back will not return to this activity.
        fragment.requireActivity().finish()
    }
}
