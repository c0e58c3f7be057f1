/*
 * Pairs two strings with a nullable list of action steps.
 */
package app.model3

data class ItemGroup(
    val first: String, 
    val second: String, 
    val items: List<ActionStep>?
)
