package app.preview.ui

/** The album picker's answer host under the name ItemSelectCallback takes: the album-list observer, its page inside. */
typealias AppSwitchViewHolder = ListChangeObserver<*>
