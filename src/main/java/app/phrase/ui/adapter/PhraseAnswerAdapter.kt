/*
 * Shows a nullable list of PhraseItem as answer rows, each made of an icon and a text view, and
 * reports taps to an optional listener. Binding stamps each item with its position and picks the
 * selected or normal icon from its active flag. Each holder sets its throttled click listener
 * once, when it is created. At click time the holder reads the item from the adapter's current
 * list, not from the item it was bound with.
 */
package app.phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.core.util.view.setThrottledClickListener
import app.game.module.phrase.R
import app.model.data.PhraseItem
import core.ui.image.ext.loadImage as o0OoOoO

class PhraseAnswerAdapter (var phrases: List<PhraseItem>?) : RecyclerView.Adapter<PhraseAnswerAdapter.AnswerViewHolder>() {

    var listener: OnItemClickListener? = null

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var icon: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)
        var text: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)

        init {
            view.setThrottledClickListener(this)
        }

        override fun onClick(v: View?) {
            // layoutPosition is the row's position as currently laid out. With no listener set the
            // tap is dropped, and a null list passes a null item.
            listener?.onItemClick(v, layoutPosition, phrases?.get(layoutPosition))
        }
    }

    override fun getItemCount(): Int {
        return phrases?.size ?: 0
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val item = phrases?.get(position)
        item?.position = position

        holder.text.text = item?.text

        if (item?.active == true) {
            holder.icon.o0OoOoO(R.drawable.phrase_icon_answer_sel)
        } else {
            holder.icon.o0OoOoO(R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, p1: Int): AnswerViewHolder {
        return AnswerViewHolder(
            LayoutInflater.from(group.context).inflate(
                R.layout.game_phrase_item_phrase_answer, group, false
            )
        )
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, p: Int, item: PhraseItem?)
    }
}
