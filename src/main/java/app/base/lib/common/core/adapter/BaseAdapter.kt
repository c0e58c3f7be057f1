/*
 * Base RecyclerView adapter that holds an inflater and an item list for subclasses to bind.
 */
package app.base.lib.common.core.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, data: MutableList<T>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Keeps the passed list itself, not a copy; null gives an empty list.
     */
    private val items: MutableList<T> = data ?: ArrayList()

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
