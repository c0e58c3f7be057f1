package app.gallery.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The photo list page's binding: the list, and the view shown in its place when there is no photo. */
class GalleryLayoutBinding(val emptyView: View, val recyclerView: RecyclerView)
