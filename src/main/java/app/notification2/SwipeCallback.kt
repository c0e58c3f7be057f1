/*
 * Lets RecyclerView rows be swiped horizontally while dragging stays off, and passes the swiped
 * row's adapter position to onSwipe.
 */
package app.notification2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class SwipeCallback : ItemTouchHelper.Callback() {

  /**
   * Defaults to a no-op, so swipes before a handler is set do nothing.
   */
  var onSwipe: (Int) -> Unit = NoopIntCallback

  override fun getMovementFlags(
    recyclerView: RecyclerView,
    viewHolder: ViewHolder
  ): Int {
    val dragFlags = 0
    val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
    return makeMovementFlags(dragFlags, swipeFlags)
  }

  override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
    // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is no longer bound to an
    // adapter item.
    onSwipe(viewHolder.adapterPosition)
  }

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: ViewHolder,
    target: ViewHolder
  ): Boolean {
    return false
  }

  object NoopIntCallback : ((Int) -> Unit) {
    override fun invoke(p1: Int) {
    }
  }
}
