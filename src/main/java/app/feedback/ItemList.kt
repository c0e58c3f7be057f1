package app.feedback

class ItemList<T>(private val factory: ItemSource<T>) {

    interface ItemSource<T> {
        fun getItems(): List<T>
        fun size(): Int
        fun setIndex(index: Int)
        fun clear()
    }

    private val items = ArrayList<T>()
}
