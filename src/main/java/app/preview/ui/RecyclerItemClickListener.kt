/*
 * Item click listener for a cleanup list that reports a startup event on every click.
 */
package app.preview.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.EventReporter
import com.preview.ui.cleanup.listener.CleanupItemClickListener

object RecyclerItemClickListener : CleanupItemClickListener {
    /**
     * The parent, view and position are ignored, so every item reports the same event.
     */
    override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
        EventReporter.instance.reportStartup()
    }
}
