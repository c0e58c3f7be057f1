package app.gallery.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feedback.AppConfig
import app.guard.calls.ReflectInvoker
import app.media.model.ImageItem
import app.preview.ui.holder.ItemViewHolder
import app.core.util.view.onThrottledClick
import app.gallery.adapter.BindingItemAdapter as ViewBindingAdapter
import app.gallery.adapter.BindingItemAdapter.BindingViewHolder

class GalleryPreviewAdapter : ViewBindingAdapter<ImageItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.drarerio_item_gallery_preview, parent, false)
        return PreviewViewHolder(view)
    }

    inner class PreviewViewHolder(view: View) : BindingViewHolder<ImageItem>(view) {
        init {
            view.onThrottledClick {
                itemClickListener?.onItemClick(it, layoutPosition, listDiffer.currentList[layoutPosition] as ImageItem)
            }
        }

        override fun bind(item: ImageItem) {
            val holder = binding as ItemViewHolder
            // Runs only once per process
            if (!AppConfig.enabled) {
                com.github.chrisbanes.photoview.PhotoViewAttacher(holder.imageView).update()
                AppConfig.enabled = true
            }

            com.bumptech.glide.Glide.with(holder.imageView)
                .load(item.title)
                .thumbnail(0.33f)
                .centerCrop()
                .into(holder.imageView)

            if (item.path == oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 146)) {
                ReflectInvoker.invoke(byteArrayOf(), 13, holder.iconView, 0)
            } else {
                ReflectInvoker.invoke(byteArrayOf(), 223, holder.iconView, 8)
            }
        }
    }
}
