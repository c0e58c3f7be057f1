/*
 * Holds a width and height pair with value equality and copy.
 */
package app.config2

data class Dimensions(val width: Int, val height: Int)
