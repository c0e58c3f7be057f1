/*
 * Hosts a single fragment resolved by router path from the launching intent's extras, drawing the
 * window edge to edge. During initView the window is adjusted through HiddenCall and, on Android P
 * and later, allowed into the display cutout. loadRequestedFragment reads a path from the extras,
 * drops one entry, and asks PathNavigator for a Fragment built with the remaining extras. A
 * resolved fragment is committed into containerId; otherwise the activity pops its back stack or,
 * when that is empty, finishes.
 */
package app.open.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.module.R
import app.base.module.core.BaseActivity
import app.crash.report.FragmentCommitHelper
import app.config.DefaultTagLogger as Logger
import app.protect.calls.HiddenCall
import app.protect.strings.ByteStringLookup
import app.router.PathNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import setupClickListeners.Strings.StringDecoder.StringDecoder

/**
 * A container to open a full screen fragment.
 */
@Route(path = "/open/activity/container")
open class OpenContainerActivity : BaseActivity() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 183)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val view: View = HiddenCall.invokeForResult(byteArrayOf(), 235, window, 0)
        HiddenCall.invokeVoid(byteArrayOf(), 144, view, 1280)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 全面屏设备允许延伸至刘海区显示
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back is what notifies the window of the changed cutout
            // mode.
            window.attributes = attributes
        }

        val actionBar = findViewById<Toolbar>(R.id.action_bar)
    }

    override fun loadRequestedFragment() {
        val ftag = ""

        val extras = intent.extras
        val fragment: Fragment? =
            if (extras == null) {
                Logger.warn(ByteStringLookup.decode(byteArrayOf(), 116),
                    StringDecoder.decode(byteArrayOf(), 235))
                null
            } else {
                val path = extras.getString(StringDecoder.decode(byteArrayOf(), 122))
                if (path == null) {
                    Logger.warn(ByteStringLookup.decode(byteArrayOf(), 120),
                        StringDecoder.decode(byteArrayOf(), 176))
                    null
                } else {
                    Logger.info(ByteStringLookup.decode(byteArrayOf(), 76),
                        "${StringDecoder.decode(byteArrayOf(), 26)}${path}")

                    // The entry is removed before the extras are forwarded, so the navigated
                    // fragment does not receive it.
                    extras.remove(ByteStringLookup.decode(byteArrayOf(), 243))

                    // as? yields null when navigation returns anything other than a Fragment,
                    // which sends control to the back-stack fallback below.
                    PathNavigator.getInstance().getBuilder(path).with(extras).navigation() as? Fragment
                }
            }

        Logger.info(ByteStringLookup.decode(byteArrayOf(), 207),
            "${ByteStringLookup.decode(byteArrayOf(), 218)}$fragment")

        if (fragment != null) {
            FragmentCommitHelper.commit(supportFragmentManager, fragment, containerId, ftag)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Subclasses can override this to host the fragment in another view; by default it is the
     * activity's root content view.
     */
    open val containerId: Int
        get() = android.R.id.content
}
