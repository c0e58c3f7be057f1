package app.wallpaper.databinding.viewmodel

import app.changebg.data.ImageItem

/** Orders the wallpapers of one category by their own sort value. */
class ImageComparator<T : ImageItem> : Comparator<T> {
    override fun compare(first: T, second: T): Int =
        compareValues(first.imgSort?.toIntOrNull(), second.imgSort?.toIntOrNull())
}
