package common.ad

import androidx.fragment.app.FragmentManager
import app.ads.dialog.DialogLauncher
import app.context.AppContext
import app.download.Callback2
import ui.model.AdConfigHolder

/**
 * Shows the full-screen ad of a placement over the game, as the app's other full-screen ads go
 * ([DialogLauncher]); [onClosed] gets each status of the ad (closed, or an error).
 */
object AdLoader {

    @JvmStatic
    fun show(placement: String, fragmentManager: FragmentManager, onClosed: (AdConfigHolder) -> Unit) {
        DialogLauncher.launch(AppContext.get(), placement, Callback2 { onClosed(it) })
    }
}
