package app.wallpaper.viewmodel

import app.changebg.data.ImageItem

/** Orders wallpapers by the sort value of their category. */
class ImageItemComparator : Comparator<ImageItem> {
    override fun compare(first: ImageItem, second: ImageItem): Int =
        compareValues(first.typeSort?.toIntOrNull(), second.typeSort?.toIntOrNull())
}
