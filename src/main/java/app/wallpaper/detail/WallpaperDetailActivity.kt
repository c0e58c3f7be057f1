/*
 * Shows a wallpaper detail page on a full-screen window, opened through the router path on the
 * class. initArgs reads a wallpaper id and a parcelable list from the launch extras. initWindow
 * then lays the window out edge to edge, records a page view, and asks the router for a fragment
 * given that same id and list, which it adds over the content view. The fields must be filled
 * before initWindow runs; otherwise the fragment receives 0 and an empty list.
 */
package app.wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.cache3.AnalyticsHub
import base.router.path.navigation.launcher.PathNavigator
import base.ui.framework.page.host.activity.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {
    @JvmField
    var wallpaperId = 0

    @JvmField
    var wallpapers: List<Any> = ArrayList()

    override fun initArgs(bundle: Bundle?) {
        // The !! throws if the activity starts with no extras, and the second !! throws if the
        // list extra is missing.
        intent.extras!!.let {
            wallpaperId = it.getInt(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 96))
            wallpapers = it.getParcelableArrayList<Parcelable>(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 16)
            )!!
        }
    }

    override fun initWindow() {
        val view = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0o00o(byteArrayOf(), 235, window, 0)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOoOOO0o(byteArrayOf(), 144, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // On Android P and later, content may extend into the display cutout on the short
            // edges.
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            getWindow().attributes = attributes
        }
        val decorView = window.decorView
        // The layout extends behind the status bar, and the status bar icons are drawn dark.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 73))
        // The ArrayList cast holds because wallpapers is either the starting ArrayList or the list
        // stored by initArgs.
        PathNavigator.getInstance().build(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 242))
            .withInt(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 154),
                wallpaperId
            ).withParcelableArrayList(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 133),
                wallpapers as ArrayList<out Parcelable>
            )
            .navigation().let {
                // If the route yields anything but a Fragment, including null, nothing is added.
                val fragment = it as? Fragment ?: return@let
                val ft = supportFragmentManager.beginTransaction()
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The fragment is added on top of android.R.id.content and tagged with its class's
                // simple name.
                ft.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                ft.commit()
            }
    }
}
