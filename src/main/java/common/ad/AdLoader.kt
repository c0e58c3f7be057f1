package common.ad

import androidx.fragment.app.FragmentManager

/**
 * Shows the full-screen ad of a placement over the game; [onClosed] runs once it is over.
 * No full-screen ad network is linked in this build, so the ad is over at once.
 */
object AdLoader {

    @JvmStatic
    fun show(placement: String, fragmentManager: FragmentManager, onClosed: () -> Unit) {
        onClosed()
    }
}
