/*
 * Makes ByteStringLookup usable in this package by its short name.
 */
package ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.codec

typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
