/*
 * Wraps a String key in a data class, so equality compares the key.
 */
package ui.model

data class StringKey(val key: String)
