/*
 * Dialog fragment that shows albums in a two-column grid inside a fixed 312 × 473 dp box.
 * onCreateView inflates the layout, sets the close button to TrackingDismissListener, and attaches
 * the lazily built MultiTypeAdapter. In that adapter, BucketAdapter sends item clicks through
 * ItemClickHost back to this fragment. Width, height and item spacing all convert dp to pixels the
 * same way, reading density from the app context's resources each time they are read.
 */
package app.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cleanup.common.adapter.ItemBinder
import app.cleanup.R.layout as Layouts
import app.gallery.adapter.BucketAdapter
import app.cleanup.ui.databinding.GridBinding
import app.media.model.Album
import app.framework.base.ui.common.holder.AppComponentHolder
import app.framework.base.ui.common.widget.drawable.SpacingItem
import app.framework.base.ui.dialog.BaseDialogFragment
import app.toolkit.common.ext.property.delegate.lazyInit
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import androidx.databinding.ViewDataBinding

class GridDialogFragment : BaseDialogFragment() {

    companion object

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var provider: ItemBinder.OnItemClickListener<Album>
    var items: MutableList<Album> = ArrayList()

    // Adapter with the album item binder registered
    internal val adapterLazy: MultiTypeAdapter by lazyInit {
        // Runs once, on the first read, which onCreateView causes when it sets the RecyclerView
        // adapter.
        val taskAdapter = MultiTypeAdapter()
        BucketAdapter().apply {
            itemClickListener = ItemClickListener(ItemClickHost(this@GridDialogFragment))
            taskAdapter.o0o0O0OO(Album::class.java, this)
        }
        taskAdapter
    }
    private lateinit var binding: GridBinding

    // 312dp in pixels
    override val dialogWidth: Int
        get() {
            val appContext = AppComponentHolder.baseAppComponent.getContext()
            val densityRaw = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(
                byteArrayOf(),
                11,
                appContext.resources
            ).density
            // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 312 ×
            // 2.75 + 0.5 = 858.5, which becomes 858.
            return (312.0f * densityRaw + 0.5f).toInt()
        }

    // 473dp in pixels
    override val dialogHeight: Int
        get() {
            val appContext = AppComponentHolder.baseAppComponent.getContext()
            val densityRaw = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(
                byteArrayOf(),
                11,
                appContext.resources
            ).density
            // Same rounding: at density 2.0, 473 × 2 + 0.5 = 946.5, which gives 946.
            return (473.0f * densityRaw + 0.5f).toInt()
        }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        // Not attached to container here; the binding is returned at the end for the base class.
        binding = ViewDataBinding.inflateInternal(inflater, Layouts.drarerio_dialog_album, container, false, null) as GridBinding
        binding.closeButton.setOnClickListener(TrackingDismissListener(this))
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Orientation 0 is horizontal, so the decoration places its drawable between items that
        // sit side by side.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity, 0
            ).apply {
                val appContext = AppComponentHolder.baseAppComponent.getContext()
                val densityRaw = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(
                    byteArrayOf(),
                    11,
                    appContext.resources
                ).density
                // 7dp spacing between grid items
                val pixels = (7.0f * densityRaw + 0.5f).toInt()
                // At density 3, 7 × 3 + 0.5 = 21.5, which truncates to 21 px.
                setDrawable(SpacingItem(pixels))
            })
        recyclerView.adapter = adapterLazy
        return binding
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
