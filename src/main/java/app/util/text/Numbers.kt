package app.util.text

/** The number a text holds, or null when it holds none. */
fun parseFloatOrNull(text: String): Float? = text.toFloatOrNull()
