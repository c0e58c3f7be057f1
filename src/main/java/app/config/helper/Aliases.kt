/*
 * Here Strings is another name for the pool's ByteStringLookup type.
 */
package app.config.helper

typealias Strings = base.strings.pool.internal.lookup.ByteStringLookup
