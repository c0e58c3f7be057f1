/*
 * ByteStringLookup resolves to the string pool's lookup class, not StringDecoder.
 */
package app.support.text.codec.lookup

typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
