package app.camera.home

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * Shows the top button once the app bar is scrolled past 1000 px, hides it otherwise.
 */
class AppBarOffsetListener(val host: CameraHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset < -1000) {
            host.getViewBinding().topButton.visibility = View.VISIBLE
        } else {
            host.getViewBinding().topButton.visibility = View.INVISIBLE
        }
    }
}
