/*
 * Makes the ByteStringLookup class available in this package by the same name.
 */
package core.text.codec.bytes.lookup

typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
