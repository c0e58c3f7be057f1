package app.framework.ui.base.components.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter of data-binding rows; its items are held in [source]. */
abstract class BaseBindingAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    val source = ItemSource(this)

    override fun getItemCount(): Int = source.items.size

    /** The adapter's items; a new list replaces them and redraws the rows. */
    class ItemSource(private val adapter: RecyclerView.Adapter<*>) {
        val items: MutableList<Any?> = ArrayList()

        fun submit(list: List<Any?>) {
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }
}
