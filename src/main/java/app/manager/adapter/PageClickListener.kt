/*
 * Passes a click to the adapter's checkListener with this row's position; nothing happens while
 * checkListener is null.
 */
package app.manager.adapter

import android.view.View

class PageClickListener(
    private val owner: AppCleanupAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.checkListener?.onItemChecked(position)
    }
}
