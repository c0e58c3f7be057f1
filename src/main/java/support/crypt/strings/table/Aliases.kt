/*
 * TextDecoder here is StringDecoder; index 1000 gives "#0003E8".
 */
package support.crypt.strings.table

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
