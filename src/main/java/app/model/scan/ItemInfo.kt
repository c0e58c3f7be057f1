/*
 * Value record of an index, a name, a path and a float ratio.
 */
package app.model.scan

data class ItemInfo(
    val index: Int,
    val name: String,
    val path: String,
    val ratio: Float
)
