/*
 * Gives this package eight names for types declared elsewhere. StringCipher and StringDecoder name
 * the same type, while StringDecryptor names a different one.
 */
package app.util

typealias AppLogger = app.common.base.support.data.config.ConfigStore
typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
typealias DebugLog = base.framework.common.core.support.log.Logger
typealias DimenUtils = app.core.util.DimenUtils
typealias LogUtil = tools.text.codec.outline.Outlines
typealias StringCipher = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias StringDecryptor = tools.text.codec.decoder.StringCipher
