/*
 * Binds a nullable list of Tag into RecyclerView rows, each made of an icon and a text view, and
 * sets their visibility and content from each tag's state. A null list gives zero rows. Binding
 * also writes the row position into the tag's weight, so each bound tag carries the position it
 * was last shown at.
 */
package app.phrase.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.module.phrase.R
import app.model.data.Tag
import core.ui.image.ext.loadImage as o0OoOoO

class PhraseAdapter (var phrases: List<Tag>?) : RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder>() {

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)
    }

    override fun getItemCount(): Int {
        return phrases?.size ?: 0
    }

    override fun onBindViewHolder(holder: PhraseViewHolder, p1: Int) {
        val item = phrases?.get(p1)
        // A null entry shows the icon alone and loads no image into it, so the icon keeps whatever
        // image the recycled holder last had.
        if (item == null) {
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
            return
        }
        // The weight is set before the empty-text check, so rows that end up fully hidden still
        // record their position.
        item.weight = p1

        if (TextUtils.isEmpty(item.text)) {
            holder.icon.visibility = View.GONE
            holder.text.visibility = View.GONE
            return
        } else {
            holder.icon.visibility = View.VISIBLE
        }

        // An active tag shows the selected icon with its note, or no text if the note is empty. An
        // inactive tag shows its own text with the normal icon.
        if (item.active) {
            holder.icon.o0OoOoO(R.drawable.phrase_icon_text_sel)
            if (!TextUtils.isEmpty(item.note)) {
                holder.text.visibility = View.VISIBLE
                holder.text.text = item.note
            } else {
                holder.text.visibility = View.GONE
            }
        } else {
            holder.text.visibility = View.VISIBLE
            holder.text.text = item.text
            holder.icon.o0OoOoO(R.drawable.phrase_icon_text_nor)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, p1: Int): PhraseViewHolder {
        return PhraseViewHolder(
            LayoutInflater.from(group.context).inflate(
                R.layout.game_phrase_item_phrase, group, false
            )
        )
    }

}
