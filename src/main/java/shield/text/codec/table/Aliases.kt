/*
 * Strings names StringDecoder; index 65535 gives "#00FFFF".
 */
package shield.text.codec.table

typealias Strings = tools.text.codec.decoder.StringDecoder
