package app.home.tab

/**
 * Tab item identified by its type.
 */
data class TabItem(
    val type: Int,
    val visible: () -> Boolean
)
