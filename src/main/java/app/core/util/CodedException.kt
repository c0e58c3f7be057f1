package app.core.util

/**
 * [RuntimeException] that carries an integer [code] alongside its message.
 */
class CodedException(
    val code: Int,
    message: String
) : RuntimeException(message)
