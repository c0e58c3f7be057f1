/*
 * Strings here means StringDecoder; index 128 gives "#000080".
 */
package support.text.codec.table

typealias Strings = tools.text.codec.decoder.StringDecoder
