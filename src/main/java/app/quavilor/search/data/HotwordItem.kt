package app.quavilor.search.data

/** One hot word of the search page, as the hot-word server sends it and the cache keeps it. */
data class HotwordItem(val word: String = "")
