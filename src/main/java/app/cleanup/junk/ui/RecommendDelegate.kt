/*
 * Shows a list of BaseCleanupHelper recommendations as a cleanup item. createView inflates and
 * binds the layout, then wires a TaskAdapter whose GuideAdapter rows open each helper's action
 * through ItemOpenListener; bindData later replaces the adapter's items. createView must run
 * before bindData, because adapter and holder are lateinit and are only assigned there.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.GuideAdapter
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.resources.R
import app.cleanup.resources.databinding.RecommendBinding
import app.recycler.adapter.TaskAdapter
import lib.binding.ViewHolderFactory
import lib.recycler.layout.ListLayoutManager

class RecommendDelegate(context: Context) :
    CleanupItemDelegate<List<BaseCleanupHelper>>(context) {
    lateinit var adapter: TaskAdapter
    lateinit var holder: RecommendBinding
    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_tx_reconmend, null, false)
        setView(view)
        holder = ViewHolderFactory.bind<RecommendBinding>(view)!! as RecommendBinding
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; they are set here because
        // inflating with a null root drops the layout's own root params.
        val params = RelativeLayout.LayoutParams(-1, -2)
        view.layoutParams = params
        val recyclerView: RecyclerView = holder.recyclerView
        adapter = TaskAdapter()
        val helper = BaseCleanupHelper::class
        val guideAdapter = GuideAdapter()
        // Clicking a recommendation runs its action in this delegate's context
        guideAdapter.itemClickListener = ItemOpenListener(this)
        adapter.setupClickListeners(helper, guideAdapter)
        val layoutManager = ListLayoutManager(1, false)
        layoutManager.setOrientation(1)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        return view
    }

    override fun bindData(context: Context, data: List<BaseCleanupHelper>) {
        adapter.setItems(data)
        // Redraws the whole list after each replacement, since no per-item change is reported.
        adapter.notifyDataSetChanged()
    }
}
