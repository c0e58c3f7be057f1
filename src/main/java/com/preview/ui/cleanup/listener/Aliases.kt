package com.preview.ui.cleanup.listener

/** The recycler item-click contract (list, item view, position) under the name the gallery's report listener takes. */
typealias CleanupItemClickListener = app.ui.recycler.BaseLayer
