/*
 * Relays a PagerLayoutManager's child attach and detach events to its PageListener.
 */
package app.wallpaper.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PageAttachStateListener(
    val layoutManager: PagerLayoutManager
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewDetachedFromWindow(view: View) {
        with(layoutManager) {
            // Settled is reported only when a listener is set and oo0o0OOo() returns 1.
            if (listener != null && oo0o0OOo() == 1) {
                listener!!.onSettled()
            }
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        with(layoutManager) {
            // The sign of the last scroll delta picks the direction: 40 gives true and -40 gives
            // false, and the initial 0 counts as true.
            if(currentPosition >= 0) {
                listener?.onPageChanged(true, getPosition(view))
            } else {
                listener?.onPageChanged(false,getPosition(view))
            }
        }
    }
}
