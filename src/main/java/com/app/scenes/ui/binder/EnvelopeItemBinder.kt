/*
 * MultiType binder for AudioItem rows. onCreateViewHolder inflates scenes_item_envelope, and the
 * Holder looks up its four views once. onBindViewHolder then fills them from the item and sets a
 * new status click listener on every bind.
 */
package com.app.scenes.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.networktest.observers.AudioItem
import app.ui.base.OnItemClickListener
import com.app.scenes.R
import com.drakeet.multitype.ItemViewBinder

/** An envelope app's row: icon, name, text and its test state; a tap on the state goes to [onItemClickListener]. */
class EnvelopeItemBinder : ItemViewBinder<AudioItem, EnvelopeItemBinder.Holder>() {
    /**
     * The listener is read at tap time, so it may be set or replaced after rows are bound. While
     * it is null, taps on the status do nothing.
     */
    var onItemClickListener: OnItemClickListener<Any>? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)
        val desc: TextView = view.findViewById(R.id.tv_desc)
        val status: TextView = view.findViewById(R.id.tv_status)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.scenes_item_envelope, parent, false))

    override fun onBindViewHolder(holder: Holder, item: AudioItem) {
        holder.icon.setImageResource(item.icon)
        holder.name.text = item.name
        holder.desc.text = item.desc
        // A negative status shows the testing text, and zero or above shows the done text. For
        // example, -1 gives testing and 0 gives done.
        holder.status.setText(if (item.status < 0) R.string.scenes_envelope_testing else R.string.scenes_envelope_done)
        holder.status.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it follows
            // any moves made since then.
            onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item)
        }
    }
}
