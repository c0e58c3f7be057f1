package app.preview.ui

/** The preview page's page-tap listener under the name the page gives it (it plays the tapped record's file). */
typealias ItemClickHandler = AppItemViewHolder
