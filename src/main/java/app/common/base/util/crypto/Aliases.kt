/*
 * Gives one cipher type a local name within this package.
 */
package app.common.base.util.crypto

typealias ByteCipher = tools.text.codec.decoder.StringCipher
