/*
 * Acts once after a layout pass: it stops listening, detaches the presenter's current tip view and
 * stores a new animation anchored to the header layout and description.
 */
package app.player.ui.download

import android.view.View
import app.base.di.AppComponentHolder
import app.common.res.ResourceUtils
import app.player.ui.databinding.HeaderBinding

// Re-anchors the tip to the header once the view has been laid out.
class ImageLayer(val presenter: CleanupHeaderCard) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Unregistering first means later layouts do not rebuild the tip.
        v.removeOnLayoutChangeListener(this)
        // The old tip is detached before its reference is overwritten below.
        presenter.presenter.detachView(presenter.tipView)
        // Offsets are scaled by density, then 0.5 is added and the result truncated; at density 2,
        // -50 gives -99 and 40 gives 80.
        presenter.tipView = presenter.presenter.addAnimation((presenter.binding as HeaderBinding).headerLayout, (presenter.binding as HeaderBinding).description,
                (-50f * ResourceUtils.displayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.appContext().resources).density + 0.5f).toInt(), 0,
                (40f * ResourceUtils.displayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.appContext().resources).density + 0.5f).toInt())
    }
}
