package app.gallery.preview.listener

interface OnPositionSelectedListener {
    fun onPositionSelected(position: Int)
}
