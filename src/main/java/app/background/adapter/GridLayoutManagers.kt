package app.background.adapter

import androidx.recyclerview.widget.GridLayoutManager

/** The obfuscated name of [GridLayoutManager.getSpanCount] that the decoration reads. */
internal val GridLayoutManager.o00o0oOO: Int
    get() = spanCount
