/*
 * Shows Album entries as rows with a rounded cover image, a title and an icon that depends on the
 * storage prefix check. The adapter inflates each row and wraps it in an inner view holder. Clicks
 * go through a throttled listener to the adapter's item click listener, and bind fills the row
 * from one Album.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.gallery.R
import app.media.model.Album
import app.core.util.view.onThrottledClick
import app.gallery.adapter.BindingItemAdapter as ViewBindingAdapter
import app.util2.DpUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : ViewBindingAdapter<Album>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is not attached here because RecyclerView attaches it itself.
        val view = inflater.inflate(R.layout.drarerio_item_bucket, parent, false)
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(view: View) : BindingViewHolder<Album>(view) {

        init {
            view.onThrottledClick { clickedView ->
                itemClickListener?.let {
                    // The position and item are read at click time, so a recycled holder reports
                    // the row it currently shows.
                    val position = layoutPosition
                    it.onItemClick(clickedView, position, adapter.items()[position] as Album)
                }
            }
        }

        override fun bind(data: Album) {
            // Corners are rounded by 8 dp and images are decoded at 300 by 300 dp, converted to
            // pixels.
            val requestOption = RequestOptions
                .bitmapTransform(RoundedCorners(DpUtil.dp2px(8f)))
                .override(
                    DpUtil.dp2px(300f),
                    DpUtil.dp2px(300f)
                )

            // Without a cover path only the placeholder view is shown
            if (data.coverPath.isNullOrEmpty()) {
                // Both views are set in each branch because holders are reused, so a previous
                // row's state would otherwise remain.
                binding.placeholderView.visibility = View.VISIBLE
                binding.imageContainer.visibility = View.GONE
            } else {
                binding.placeholderView.visibility = View.GONE
                binding.imageContainer.visibility = View.VISIBLE
                Glide.with(binding.coverImage)
                    .asDrawable()
                    .load(data.coverPath)
                    .apply(requestOption)
                    .placeholder(R.drawable.cleanup_gallery_images_placeholder)
                    .error(R.drawable.cleanup_gallery_images_placeholder)
                    .into(binding.coverImage)
            }
            binding.titleText.text = data.bucketName
            val hasStoragePrefix = data.hasStoragePrefix()
            if (hasStoragePrefix)
                // The else branch is needed for the same reuse reason.
                binding.prefixIcon.visibility = View.VISIBLE
            else
                binding.prefixIcon.visibility = View.GONE
        }

    }

}
