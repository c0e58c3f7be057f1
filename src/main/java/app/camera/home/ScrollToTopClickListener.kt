/*
 * Click handler for the camera home screen. It reads the app bar behavior from the container's
 * coordinator layout params. When the bar is offset, it scrolls the selected tab's list to its
 * first item and resets the offset.
 */
package app.camera.home

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.magic.ui.databinding.FragmentCameraHomeBinding
import app.magic.ui.databinding.FragmentMagicTabBinding
import com.google.android.material.appbar.AppBarLayout

class ScrollToTopClickListener(private val host: CameraHomeFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val container = (host.binding as FragmentCameraHomeBinding).container
        val layoutParams = container.layoutParams
        // The cast throws ClassCastException unless the container's params come from a
        // CoordinatorLayout.
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            // Only when the app bar is collapsed: scroll the current page to the top and expand it
            if (behavior.topAndBottomOffset != 0 && host.tabItems.size > 0) {
                ((host.tabItems
                    .get(host.currentPosition) as MagicTabFragment).binding as FragmentMagicTabBinding).recyclerView.scrollToPosition(
                    0
                )
                // An AppBarLayout offset of 0 is its fully expanded position.
                behavior.setTopAndBottomOffset(0)
            }
        }
    }
}
