/*
 * A keyed record holding optional text, an int, a long, and creation and update times in
 * milliseconds.
 */
package app.kv

data class KvEntity(
    val key: String,
    var text: String? = null,
    var int1: Int = 0,
    var int2: Long = 0L,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L,
)
{
    /** The entry's int value ([int1]). */
    val intValue: Int
        get() = int1
}
