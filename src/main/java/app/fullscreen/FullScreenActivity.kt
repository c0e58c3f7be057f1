/*
 * Makes this routed container activity draw edge to edge: it passes the window's decor view to a
 * helper call and, on Android P and later, lets content extend into the display cutout on short
 * edges.
 */
package app.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.open.container.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class FullScreenActivity : BaseActivity() {


    override fun initView(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOoOOO0o(byteArrayOf(), 5, decorView, 5638)
        // Display cutout modes exist only from API 28, so older devices keep the default cutout
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }
}
