package app.model3

/** What a clean-up scene shows of itself in the menus: its id, name and texts. */
class Token(
    val id: Int,
    val title: String,
    val subtitle: String = "",
    val description: String? = null,
    val buttonText: String = ""
) {
    /** The scene type the texts belong to. */
    val type: Int get() = id

    /** Run when the scene's result animation starts. */
    var nameAction: (() -> Unit)? = null
}
