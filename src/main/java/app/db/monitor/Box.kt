/*
 * Mutable holder of one nullable value, null until it is set; open for subclasses.
 */
package app.db.monitor

open class Box<T> {
    var value: T? = null
}
