package app.feedback

class ItemList<T>(private val factory: ItemSource<T>) {

    interface ItemSource<T> {
        val items: List<T>
        val size: Int
        fun setIndex(index: Int)
        fun clear()
    }

    val items = ArrayList<T>()

    /** The list that the items are chosen from. */
    val source: ItemSource<T>
        get() = factory
}
