package app.model.data

/**
 * A phrase item whose text and title both return its mutable name.
 */
data class PhraseItem(
    var name: String?,
    var active: Boolean = false,
    var position: Int = 0
) {
    val text: String?
        get() = name

    val title: String?
        get() = name
}
