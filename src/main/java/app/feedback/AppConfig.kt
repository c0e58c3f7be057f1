/*
 * Holds a shared, initially empty name array and an enabled flag that defaults to false.
 */
package app.feedback

object AppConfig {
    val names: Array<String> = arrayOf()
    @JvmField var enabled: Boolean = false
}
