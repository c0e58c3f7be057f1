/*
 * Holds a title, message and integer code, all unset by default.
 */
package app.net.model

class CleanDbResult {
    var title: String? = null
    var message: String? = null
    var code: Int = 0

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
