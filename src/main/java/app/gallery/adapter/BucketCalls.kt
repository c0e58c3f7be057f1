package app.gallery.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.preview.ui.databinding.BucketItemBinding
import com.drakeet.multitype.MultiTypeAdapter

/** The items of the adapter a binder is registered with, in the call form the album cell uses. */
internal fun MultiTypeAdapter.items(): List<Any> = items

/** The album cell's views, as its holder reaches them through its binding. */
internal val ViewDataBinding.placeholderView: View
    get() = (this as BucketItemBinding).placeholderView

internal val ViewDataBinding.imageContainer: View
    get() = (this as BucketItemBinding).imageContainer

internal val ViewDataBinding.coverImage: ImageView
    get() = (this as BucketItemBinding).coverImage

internal val ViewDataBinding.titleText: TextView
    get() = (this as BucketItemBinding).titleText

internal val ViewDataBinding.prefixIcon: View
    get() = (this as BucketItemBinding).prefixIcon
