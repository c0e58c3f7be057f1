package app.cleanup.binding.databinding

typealias CleanupSortItemBinding = ImgCleanFragment

/** Binding of the media cleanup page's layout (cleanup_fragment_media_clean). */
typealias FragmentCleanupMediaBinding = ListFunction
