package app.model3

/** What a clean-up scene shows of itself in the menus: its id, name and texts. */
class Token(
    val id: Int,
    val title: String,
    val subtitle: String = "",
    val description: String? = null,
    val buttonText: String = ""
)
