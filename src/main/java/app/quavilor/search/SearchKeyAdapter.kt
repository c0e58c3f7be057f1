/*
 * Binds SearchKey items into data-bound rows and forwards taps on a row's key view to the supplied
 * callback. onCreateViewHolder inflates the item binding and wraps it in an inner holder;
 * onBindViewHolder casts the holder back, registers it through attachHolder, then binds the item.
 */
package app.quavilor.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.binder.BaseItemBinder
import app.common.ui.recycler.base.holder.BindingViewHolder
import app.download.Callback2
import app.quavilor.search.SearchKeyItemBinding

class SearchKeyAdapter(
    val onItemClick: Callback2<SearchKey>
) : BaseItemBinder<SearchKey>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SearchKey) {
        // Throws ClassCastException for any other holder type, since this binder only creates
        // SearchKeyViewHolder.
        holder as SearchKeyViewHolder
        attachHolder(holder)
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SearchKeyItemBinding.inflate(inflater, parent, false)

        return SearchKeyViewHolder(binding)
    }

    inner class SearchKeyViewHolder(binding: SearchKeyItemBinding) :
        BindingViewHolder<SearchKey, SearchKeyItemBinding>(binding), View.OnClickListener {

        fun bind(item: SearchKey) {
            binding.item = item
            binding.keyView.setOnClickListener(this)
            // Applies the item to the views now, so a recycled row doesn't briefly show its
            // previous keyword.
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            // The item is read at tap time, so the callback gets the row's current item and
            // nothing before binding.
            val item = binding.item ?: return
            onItemClick.accept(item)
        }

        override fun onBind(item: SearchKey, position: Int) {
            bind(item)
        }
    }
}
