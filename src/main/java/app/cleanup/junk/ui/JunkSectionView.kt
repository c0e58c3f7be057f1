/*
 * Inflates a junk-cleanup panel, binds it and wires two vertical lists. One list holds
 * QueryOptions header rows and the other holds Destination content rows, each backed by its own
 * TaskAdapter with one registered item adapter. createView must run before anything touches
 * binding, headerSection or contentSection, because those lateinit fields are first set there.
 * Tapping the header view flips expandedState, whose observer swaps the arrow icon.
 * updateSectionItems attaches a ListItem to every content row of a matching type and then redraws
 * that list.
 */
package app.cleanup.junk.ui

import app.cleanup.junk.ui.CheckChangeListener as AppLogger
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.framework.core.common.di.AppComponentHolder
import app.base.framework.core.common.widget.drawable.DividerDecoration
import app.context.AppContext
import app.cleanup.binding.BaseLayer.JunkSectionBinding
import app.cleanup.binding.R
import app.download.ListItem
import app.cleanup.adapter.CleanupMenuAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.model.Destination
import app.model.QueryOptions
import app.model.UserProfile
import app.recycler.adapter.TaskAdapter
import kotlin.properties.Delegates

class JunkSectionView(
    context: Context,
    private var onCleanClick: () -> Unit,
    var onExpandChanged: (Boolean, QueryOptions) -> Unit,
    var onItemSelected: (Destination) -> Unit,
) : ContainerView<Any>(context) {

    var items: ArrayList<QueryOptions> = ArrayList()
    lateinit var headerSection: TaskAdapter
    lateinit var contentSection: TaskAdapter
    var sectionHolder: UserProfile? = null
    private var itemCount = 0
    var mode = 0
    lateinit var binding: JunkSectionBinding

    /**
     * Delegates.observable fires only on later assignments, not for the initial true. Until the
     * first header tap, the arrow shows whatever the layout sets.
     */
    private var expandedState by Delegates.observable(true) { _, _, newValue ->
        if (newValue) {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0ooOooo(byteArrayOf(), 195, binding.headerList, 0)
        } else {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0ooOooo(byteArrayOf(), 24, binding.headerList, 8)
        }
    }

    /**
     * The layout is inflated with a null parent, so the layout params are set by hand here: full
     * width and wrap-content height.
     */
    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_tx_junk_container, null, false)
        setView(view)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        this.view.layoutParams = layoutParams
        // The !! throws a NullPointerException if the inflated layout yields no
        // JunkSectionBinding.
        binding = DataBindingUtil.bind<JunkSectionBinding>(this.view)!!
        headerSection = TaskAdapter()
        contentSection = TaskAdapter()
        headerSection.register(
            QueryOptions::class,
            JunkClassifyAdapter()
                .also { it.itemClickListener = AppLogger(this) }
        )
        contentSection.register(
            Destination::class,
            CleanupMenuAdapter()
                .also { it.itemClickListener = ItemClickListener(this) }
        )
        setupRecycler(binding.headerList, headerSection)
        setupRecycler(binding.contentList, contentSection)
        // Each tap inverts the state. For example, true becomes false, which selects the up arrow.
        binding.headerView.setOnClickListener {
            expandedState = !expandedState
        }
        binding.cleanButton.setOnClickListener { onCleanClick() }
        binding.cleanButton.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 70)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0O0OO(byteArrayOf(), 54, binding.cleanButton, 0.5F)
        // This must come after setOnClickListener, because setting a listener makes a view
        // clickable again and would undo this line.
        binding.cleanButton.setClickable(false)
        return this.view
    }

    /**
     * Every Destination whose type equals the given type gets the same ListItem, so duplicate
     * types all share it. If nothing matches, no rows change, but the whole list is still redrawn.
     */
    fun updateSectionItems(type: Int, item: ListItem) {
        (contentSection.items as List<Destination>).forEach {
            if (type == it.type) {
                it.extra = item
            }
        }
        contentSection.notifyDataSetChanged()
    }

    private fun setupRecycler(view: RecyclerView, adapter: TaskAdapter) {
        view.layoutManager = LinearLayoutManager(view.context).also {
            it.orientation = RecyclerView.VERTICAL
        }
        val divider = DividerItemDecoration(view.context, RecyclerView.VERTICAL)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // one dp, rounded to whole pixels
        val size = (o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(byteArrayOf(), 11, resources).density * 1.0F + 0.5F).toInt()
        val spacing = DividerDecoration(size)
        // A colour resource loaded as a drawable gives a solid fill, sized by DividerDecoration to
        // the computed line thickness.
        spacing.drawable = ResourcesCompat.getDrawable(AppContext.getAppResources(), R.color.cleanup_divider, null)
        divider.setDrawable(spacing)
        view.addItemDecoration(divider)
        view.adapter = adapter
    }
}
