package app.wallpaper.preview

interface PageListener {
    fun onPageChanged(fromLeft: Boolean, position: Int)
    fun onItemSelected(position: Int, isLastItem: Boolean)
    fun onSettled()
}
