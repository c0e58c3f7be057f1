package app.redpack.unlock

import android.view.View
import ui.model.AdConfigHolder as AppInfo

internal class ClickHandler(val host :UnlockRedPackFragment) : (View) -> Unit{
    override fun invoke(p1: View) {
        host.topAction.accept(AppInfo.Close )
        UnlockRedPackFragment.closeHost(host)
    }
}
