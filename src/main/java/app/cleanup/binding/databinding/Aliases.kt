package app.cleanup.binding.databinding

typealias CleanupSortItemBinding = ImgCleanFragment
