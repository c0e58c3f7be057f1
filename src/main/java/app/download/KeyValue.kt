/*
 * Holds a string pair whose key can be reassigned but whose value cannot.
 */
package app.download

data class KeyValue(var key: String = "", val value: String = "")
