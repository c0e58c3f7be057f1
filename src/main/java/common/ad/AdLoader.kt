package common.ad

import androidx.fragment.app.FragmentManager
import ui.model.AdConfigHolder

/**
 * Shows the full-screen ad of a placement over the game; [onClosed] gets its last status
 * (closed, or an error). No full-screen ad network is linked in this build, so the ad is closed at once.
 */
object AdLoader {

    @JvmStatic
    fun show(placement: String, fragmentManager: FragmentManager, onClosed: (AdConfigHolder) -> Unit) {
        onClosed(AdConfigHolder.CLOSED)
    }
}
