package app.builder

import android.view.View
import lqd.ywlbvr.vfujkq

/** A tap on the highlighted target: the click listener first, then the guide's own action. */
class GuideTargetListener(
    private val action: () -> Unit,
    private val clickListener: View.OnClickListener
) : vfujkq.OnTargetClickListener {
    override fun onTargetClick(target: View) {
        clickListener.onClick(target)
        action()
    }
}
