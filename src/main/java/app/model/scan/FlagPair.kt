/*
 * Holds two booleans that are compared by value, as in any data class.
 */
package app.model.scan

data class FlagPair(val first: Boolean, val second: Boolean)
