package app.gallery.preview.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.EventReporter
import app.ui.recycler.BaseLayer

object ItemClickListener : BaseLayer {

    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        EventReporter.reportStartup()
    }

}
