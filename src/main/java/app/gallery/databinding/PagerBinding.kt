package app.gallery.databinding

import androidx.recyclerview.widget.RecyclerView

/** The photo pager's binding: the list that pages through the photos (the page buttons scroll it). */
class PagerBinding(val recyclerView: RecyclerView)
