/*
 * Shows AppInfo items as rows with an icon and a text label, hooking into BaseItemAdapter's create
 * and bind steps. onCreateViewHolder inflates the row and wraps it in ApkViewHolder, which finds
 * both views once, and onBindViewHolder then fills them from each item.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.itemstore.model.AppInfo

import app.base.adapter.BaseItemAdapter

import app.sense.lock.R

class ApkAdapter : BaseItemAdapter() {

    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.apk_icon_iv)
        val sizeText: TextView = view.findViewById(R.id.apk_size_tv)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.nf_item_scenes_pre_apk, viewGroup, false)
        return ApkViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts assume this adapter only gets its own holders and AppInfo items. Anything
        // else throws ClassCastException.
        val vh = holder as ApkViewHolder
        val app = item as AppInfo

        vh.icon.setImageDrawable(app.icon)
        vh.sizeText.text = app.checksum
    }
}
