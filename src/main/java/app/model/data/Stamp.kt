/*
 * Holds major and minor counters, zero by default, with time defaulting to current epoch
 * milliseconds.
 */
package app.model.data

data class Stamp(var major: Int = 0, var minor: Int = 0, var time: Long = System.currentTimeMillis())
