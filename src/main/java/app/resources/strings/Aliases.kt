package app.resources.strings

typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
