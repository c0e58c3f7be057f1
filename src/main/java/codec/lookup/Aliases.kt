/*
 * Lets this package use the byte string lookup object under its own path.
 */
package codec.lookup

typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
