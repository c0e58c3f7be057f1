/*
 * Maps a string through StringTable.lookup, returning the input when unmapped.
 */
package app.databinding.state

object StringHelper {
    @JvmStatic
    fun translate(str: String): String {
        return StringTable.lookup(str)
    }
}
