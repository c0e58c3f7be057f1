/*
 * Names the ByteStringLookup type ResourceIds within this package; one type.
 */
package app.core.res

typealias ResourceIds = base.strings.pool.internal.lookup.ByteStringLookup
