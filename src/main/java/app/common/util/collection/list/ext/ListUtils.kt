package app.common.util.collection.list.ext

object ListUtils {
    /** A copy of [list] that the caller may change (empty for none). */
    @JvmStatic
    fun <T> copyList(list: List<T>?): MutableList<T> = ArrayList(list ?: emptyList())
}
