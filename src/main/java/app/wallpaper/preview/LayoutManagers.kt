package app.wallpaper.preview

import androidx.recyclerview.widget.RecyclerView

/** The obfuscated name under which the pager calls [RecyclerView.LayoutManager.getChildCount]. */
internal fun RecyclerView.LayoutManager.oo0o0OOo(): Int = childCount
