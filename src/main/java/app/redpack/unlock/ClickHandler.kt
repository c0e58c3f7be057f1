/*
 * Forwards a click to the host fragment by reporting a Close kind on its top action, then closing
 * the host.
 */
package app.redpack.unlock

import android.view.View
import app.shared.base.event.lock.model.kind.AppInfo

internal class ClickHandler(val host :UnlockRedPackFragment) : (View) -> Unit{
    override fun invoke(p1: View) {
        host.topAction.accept(AppInfo.Close )
        UnlockRedPackFragment.closeHost(host)
    }
}
