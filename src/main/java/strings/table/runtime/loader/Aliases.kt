/*
 * StringTable is the StringDecoder object; index 17 gives "#000011".
 */
package strings.table.runtime.loader

typealias StringTable = tools.text.codec.decoder.StringDecoder
