/*
 * Exposes one shared byte array constant for other code to read.
 */
package data.tables

object ByteTable {
    val BYTES: ByteArray = byteArrayOf()
}
