package app.builder

import app.download.Callback2
import lqd.ywlbvr.vfujkq

/** Hands the guide's showing and dismissing to the page's observers. */
class GuideVisibilityListener(
    private val shown: Callback2<Boolean>,
    private val dismissed: Callback2<Boolean>
) : vfujkq.OnVisibilityChangedListener {
    override fun onShown() = shown.accept(true)

    override fun onDismiss() = dismissed.accept(true)
}
